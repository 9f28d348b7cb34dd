/*
 * Describes one permission group: the Android permissions requested together, its switch view id,
 * and two dialog message resources.
 */
package com.telnono.politie.ui.permissions

import androidx.annotation.IdRes
import androidx.annotation.StringRes

data class PermissionRequestData(
    val permissions: List<String>,
    @IdRes val switchButtonId: Int,
    @StringRes val foreverDeniedDialogMessageResId: Int,
    @StringRes val removePermissionDialogMessageResId: Int
)
