/*
 * Holds the two runtime permission request codes and maps each one to the PermissionRequestData
 * the permissions screen needs: the Android permissions requested together, the switch view that
 * shows their state, and two dialog messages. The fragment uses each code both as the
 * requestPermissions code and, as a string, as the key of a stored forever-denied flag, so the
 * codes must stay unique.
 */
package com.telnono.politie.ui.permissions

import android.Manifest
import com.telnono.politie.R

object Constants {
    const val REQUEST_LOCATION_PERMISSIONS: Int = 100
    const val REQUEST_DIRECT_CALL_PERMISSION: Int = 200

    val permissionRequestDataMap = hashMapOf(
        REQUEST_LOCATION_PERMISSIONS to PermissionRequestData(
            permissions = listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            switchButtonId = R.id.switch_location_permission,
            removePermissionDialogMessageResId = R.string.permissions_location_already_granted_message,
            foreverDeniedDialogMessageResId = R.string.permissions_location_no_permission_message
        ),
        REQUEST_DIRECT_CALL_PERMISSION to PermissionRequestData(
            permissions = listOf(
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE
            ),
            switchButtonId = R.id.switch_direct_call_permission,
            removePermissionDialogMessageResId = R.string.dialog_message_deny_permission_direct_call,
            foreverDeniedDialogMessageResId = R.string.dialog_message_give_permission_direct_call
        )
    )
}
