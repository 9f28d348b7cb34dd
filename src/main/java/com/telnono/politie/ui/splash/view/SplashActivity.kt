/*
 * Runs the app-update check at launch and reacts to its outcome. onCreate injects dependencies,
 * then hands the remote config and app version to ForceUpdateChecker with this activity registered
 * as its listener, which implements noUpdateNeeded, onUpdateRecommended and onUpdateNeeded. When
 * no update is needed, or a recommended update is skipped, the presenter picks the next screen
 * through the SplashView callbacks. Update buttons open the update URL and close the splash. The
 * forced-update dialog instead offers a direct 112 call, which goes through the CALL_PHONE
 * permission request, a denial flag kept in the shared preferences, and an optional detour to the
 * app settings whose outcome is checked again.
 */
package com.telnono.politie.ui.splash.view

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telnono.politie.PolitieApplication
import com.telnono.politie.R
import com.telnono.politie.ui.onboarding.view.OnBoardingActivity
import com.telnono.politie.ui.phonecall.view.PhoneCallActivity
import com.telnono.politie.ui.splash.presenter.SplashPresenter
import com.telnono.politie.utils.ForceUpdateChecker
import com.telnono.politie.utils.Logger
import com.telnono.politie.utils.PoliceSharedPreferences

import dagger.android.AndroidInjection

import javax.inject.Inject

/**
 * Splash [AppCompatActivity] that checks for app updates before moving on to the next screen.
 */
class SplashActivity : AppCompatActivity(), SplashView,
    ForceUpdateChecker.OnUpdateNeededListener {

    companion object {
        /**
         * Request code that onRequestPermissionsResult matches to recognise the CALL_PHONE
         * request.
         */
        private const val RC_PERMISSION_CALL_PHONE = 1001
    }

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var policeSharedPreferences: PoliceSharedPreferences

    @Inject
    lateinit var presenter: SplashPresenter

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started; the returned result is not read, only the permission state afterwards.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleSettingsResult(result)
    }

    /**
     * Read from the preferences on each access. It is stored after a denial and cleared on a grant
     * or when the system would show a rationale.
     */
    private val isCallPermissionDeniedForever: Boolean
        get() = policeSharedPreferences.isPermissionDeniedForever(Manifest.permission.CALL_PHONE)

    /**
     * Opens the update URL and finishes, so from the forced-update dialog there is no way into the
     * app without updating.
     */
    private fun handleForcedUpdateClick(
        updateUrl: String,
        dialogInterface: DialogInterface,
        which: Int
    ) {
        openUpdateUrl(updateUrl)
        finish()
    }

    /**
     * Lets the user reach 112 from the forced-update dialog without updating; the call only goes
     * out once CALL_PHONE is granted.
     */
    private fun handleEmergencyCallClick(dialogInterface: DialogInterface, which: Int) {
        requestCallPermission()
    }

    /**
     * Run from the show listener because the dialog's buttons can only be fetched after it has
     * been shown.
     */
    private fun tintNegativeButton(dialog: AlertDialog, dialogInterface: DialogInterface) {
        val negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        negative.setTextColor(getColor(R.color.colorAccent))
    }

    /**
     * Same handling as the forced update, but reached from the optional dialog.
     */
    private fun handleRecommendedUpdateClick(
        updateUrl: String,
        dialogInterface: DialogInterface,
        which: Int
    ) {
        openUpdateUrl(updateUrl)
        finish()
    }

    /**
     * Skipping the recommended update continues exactly as when no update is needed.
     */
    private fun skipUpdateAndProceed(dialogInterface: DialogInterface, which: Int) {
        presenter.goToNextActivity()
        finish()
    }

    /**
     * The URL goes to whichever app handles ACTION_VIEW, and NEW_TASK starts it in its own task,
     * apart from the splash, which finishes right after.
     */
    private fun openUpdateUrl(updateUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * The settings screen gives no meaningful result code, so the permission is checked again. If
     * it is granted the call is placed, otherwise the activity closes.
     */
    private fun handleSettingsResult(result: ActivityResult) {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            makeEmergencyCall()
        } else {
            finish()
        }
    }

    /**
     * Shown only when a CALL_PHONE request is denied while the denial flag is already stored. It
     * sends the user to the system app settings, where the permission can still be granted.
     */
    private fun showPermissionDialog() {
        MaterialAlertDialogBuilder(this)
            .apply {
                setTitle(R.string.dialog_title_permissions)
                setMessage(R.string.dialog_message_give_permission_direct_call)

                setPositiveButton(
                    R.string.dialog_permissions_positive_button
                ) { dialogInterface, which -> openAppSettings(dialogInterface, which) }
                setNegativeButton(
                    R.string.general_cancel
                ) { dialogInterface, which -> dismissPermissionDialog(dialogInterface, which) }
            }
            .show()
    }

    private fun openAppSettings(dialogInterface: DialogInterface, which: Int) {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // A package URI naming this app makes the settings screen open on this app's own
            // details page.
            data = Uri.fromParts("package", packageName, null)
            settingsLauncher.launch(this)
        }
    }

    /**
     * Cancel closes the dialog and leaves the app without placing the call.
     */
    private fun dismissPermissionDialog(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.cancel()
        finish()
    }

    /**
     * Needs CALL_PHONE to be granted. ACTION_CALL dials 112 directly instead of opening the
     * dialer, and the splash then closes.
     */
    private fun makeEmergencyCall() {
        Logger.v("action: ${Intent.ACTION_CALL}")
        startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:112")))
        finish()
    }

    /**
     * Three cases. If the permission is already granted, the stored denial is cleared and the call
     * starts. If the system would show a rationale, the flag is cleared before asking again.
     * Otherwise the request goes out with the flag kept, so a further denial can lead to the
     * settings dialog.
     */
    private fun requestCallPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            policeSharedPreferences.removePermissionDeniedForever(Manifest.permission.CALL_PHONE)
            makeEmergencyCall()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
            policeSharedPreferences.removePermissionDeniedForever(Manifest.permission.CALL_PHONE)
            requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), RC_PERMISSION_CALL_PHONE)
        } else {
            requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), RC_PERMISSION_CALL_PHONE)
        }
    }

    override fun goToCallActivity() {
        PhoneCallActivity.start(this)
    }

    override fun goToOnboardingActivity() {
        OnBoardingActivity.start(this)
    }

    /**
     * The presenter chooses the call or onboarding screen, and finish keeps the splash out of the
     * back stack.
     */
    override fun noUpdateNeeded() {
        presenter.goToNextActivity()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the injected fields are set before anything in
        // the activity uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val version = PolitieApplication.appVersion
        // The listener is attached before check, so the outcome comes back through this activity's
        // update callbacks.
        ForceUpdateChecker.with(firebaseRemoteConfig).onUpdateNeeded(this)
            .check(version)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            RC_PERMISSION_CALL_PHONE -> {
                // An empty grantResults array, as happens when the request is interrupted, is
                // treated as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    makeEmergencyCall()
                } else if (isCallPermissionDeniedForever) {
                    showPermissionDialog()
                } else {
                    policeSharedPreferences.setPermissionDeniedForever(Manifest.permission.CALL_PHONE)
                    finish()
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the only ways out are updating or the 112 call flow.
     * Neither path continues into the app.
     */
    override fun onUpdateNeeded(updateUrl: String) {
        val dialog = MaterialAlertDialogBuilder(this)
            .setTitle(getString(R.string.forced_update_dialog_title))
            .setMessage(getString(R.string.forced_update_dialog_text))
            .setPositiveButton(getString(R.string.forced_update_dialog_positive_button)) { dialog,
                                                                                           which ->
                handleForcedUpdateClick(updateUrl, dialog, which)
            }
            .setNegativeButton(getString(R.string.emergency_call_112)) { dialog, which ->
                handleEmergencyCallClick(dialog, which)
            }
            .setCancelable(false)
            .create()

        dialog.setOnShowListener { dialogInterface ->
            tintNegativeButton(dialog, dialogInterface)
        }

        dialog.show()
    }

    /**
     * This dialog also cannot be cancelled, but its negative button skips the update and carries
     * on normally.
     */
    override fun onUpdateRecommended(updateUrl: String) {
        MaterialAlertDialogBuilder(this)
            .setTitle(getString(R.string.recommended_update_dialog_title))
            .setMessage(getString(R.string.recommended_update_dialog_text))
            .setPositiveButton(getString(R.string.forced_update_dialog_positive_button)) { dialog,
                                                                                           which ->
                handleRecommendedUpdateClick(updateUrl, dialog, which)
            }
            .setNegativeButton(getString(R.string.forced_update_dialog_negative_button)) { dialog,
                                                                                           which ->
                skipUpdateAndProceed(dialog, which)
            }
            .setCancelable(false)
            .create()
            .show()
    }
}
