/*
 * Shows and manages the switches for the location, direct-call and notification permissions, both
 * during onboarding and afterwards. onAttach injects dependencies, onViewCreated restores any
 * pending request and wires the switches, and onResume re-reads the real permission state into the
 * switches. Tapping an unchecked runtime-permission switch requests its group and records the
 * request code in lastRequestedPermission. The result handler sends analytics, then either checks
 * the switch or stores a forever-denied flag. Checked or forever-denied switches, and the
 * notification switch, open a dialog that leads to system settings.
 */
package com.telnono.politie.ui.permissions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.switchmaterial.SwitchMaterial
import com.telnono.politie.R
import com.telnono.politie.databinding.FragmentSetPermissionsBinding
import com.telnono.politie.ui.common.extensions.closeKeyboard
import com.telnono.politie.ui.customview.SwitchButton
import com.telnono.politie.ui.onboarding.view.OnBoardingActivity
import com.telnono.politie.ui.permissions.Constants.REQUEST_DIRECT_CALL_PERMISSION
import com.telnono.politie.ui.permissions.Constants.REQUEST_LOCATION_PERMISSIONS
import com.telnono.politie.utils.PoliceSharedPreferences
import com.telnono.politie.utils.analytics.FAEvent
import com.telnono.politie.utils.analytics.FAEventProperties
import com.telnono.politie.utils.analytics.FAScreen
import com.telnono.politie.utils.analytics.FAUtil
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class SetPermissionsFragment : Fragment() {

    @Inject
    lateinit var faUtil : FAUtil

    @Inject
    lateinit var sharedPreferences: PoliceSharedPreferences

    /**
     * Request code of the last requested group, held as a string. onRequestPermissionsResult reads
     * it, not requestCode, to find the group, and it is saved across recreation.
     */
    private var lastRequestedPermission: String? = null

    /**
     * Read from shared preferences on first access, which must come after injection in onAttach.
     * The value then stays fixed for this fragment instance even if the stored flag changes later.
     */
    private val onBoardingDoneLazy = lazy { sharedPreferences.isOnBoardingDone() }

    lateinit var binding: FragmentSetPermissionsBinding

    private val isOnboardingDone: Boolean
        get() = onBoardingDoneLazy.value


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so faUtil and sharedPreferences are set before any
        // later lifecycle method uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSetPermissionsBinding.inflate(inflater, container, false)
        // This layout variable is true while onboarding is unfinished. isChecked starts true and
        // is later synced to the notification switch.
        binding.isOnboarding = !isOnboardingDone
        binding.isChecked = true
        return binding.root
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Nothing happens when no request is pending or when the result array is empty, which
        // happens when a request is interrupted.
        lastRequestedPermission?.let { permission ->
            if (grantResults.isEmpty()) return
            // Sends one analytics event per result, up to the first denial. For example, location
            // results [GRANTED, DENIED] send a granted event, then a denied event, and then stop
            // without checking the switch.
            for (result in grantResults) {
                val permissionDenied = result == PackageManager.PERMISSION_DENIED
                sendPermissionChangeEvent(requestCode, permissionDenied)
                if (permissionDenied) {
                    handlePermissionDenied(permission)
                    return
                }
            }
            // Reached only when every result is granted: checks the group's switch and clears its
            // stored forever-denied flag.
            setSwitchChecked(permission.toInt())
            sharedPreferences.removePermissionDeniedForever(permission)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(LAST_REQUESTED_PERMISSION_KEY, lastRequestedPermission)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the request code saved in onSaveInstanceState, so a result delivered after
        // recreation still finds its group.
        lastRequestedPermission = savedInstanceState?.getString(LAST_REQUESTED_PERMISSION_KEY)
        setupSwitches(view)
        setupSaveButton(view)
        val screen = if (!isOnboardingDone) FAScreen.onboarding_toestemming else FAScreen.instellingen_toestemmingen
        screen.send(faUtil, requireActivity())
    }

    private fun sendPermissionChangeEvent(requestCode: Int, permissionDenied: Boolean) {
        // A request code that is not in Constants yields null, and no event is sent. The property
        // value is true when the permission was granted.
        val event: FAEvent? = when (requestCode) {
            REQUEST_LOCATION_PERMISSIONS -> if (isOnboardingDone) FAEvent.wijzigen_toestemming_locatiegegevens else FAEvent.toestemming_locatiegegevens
            REQUEST_DIRECT_CALL_PERMISSION -> if (isOnboardingDone) FAEvent.wijzigen_toestemming_bellen else FAEvent.toestemming_bellen
            else -> null
        }
        event?.send(faUtil, hashMapOf(FAEventProperties.wijziging_toestemming to !permissionDenied))
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so changes the user made in system settings while away show up in
        // the switches.
        refreshPermissionSwitches()

        // Both branches report the current notification state; only the event name depends on the
        // onboarding state.
        if (isOnboardingDone) {
            val gegeven = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
            FAEvent.wijzigen_toestemming_notificaties.send(faUtil, hashMapOf(FAEventProperties.toestemming_gegeven to gegeven))
        } else {
            val gegeven = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
            FAEvent.toestemming_notificaties.send(faUtil, hashMapOf(FAEventProperties.toestemming_gegeven to gegeven))
        }

        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        requireActivity().closeKeyboard()
    }

    private fun refreshPermissionSwitches() {
        Constants.permissionRequestDataMap.forEach { (type, data) ->
            // true only while every permission of the group is granted
            var permissionDenied = true
            val permissions = data.permissions
            // Combines the checks for all permissions in the group with &&. For example, if fine
            // location is granted but coarse location is not, the result is false and the switch
            // is unchecked.
            permissions.forEach { permission ->
                permissionDenied = permissionDenied && (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED)
            }
            // A fully granted group clears its forever-denied flag, keyed by the request code as a
            // string.
            if (permissionDenied) {
                sharedPreferences.removePermissionDeniedForever(type.toString())
            }
            requireView().findViewById<SwitchButton>(data.switchButtonId).isChecked = permissionDenied
        }

        binding.switchNotificationPermission.isChecked = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        binding.isChecked = binding.switchNotificationPermission.isChecked
    }


    private fun setupSwitches(view: View) {
        Constants.permissionRequestDataMap.forEach { (type, data) ->
            view.findViewById<SwitchButton>(data.switchButtonId).apply {
                // A checked switch, meaning already granted, or a forever-denied group cannot be
                // changed by a runtime request, so the dialog sends the user to app settings.
                // Otherwise the code is stored and the group is requested.
                setOnSwitchClickListener {
                    if (this.isChecked || sharedPreferences.isPermissionDeniedForever(type.toString())) {
                        showPermissionDialog(type)
                    } else {
                        lastRequestedPermission = type.toString()
                        requestPermissions(data.permissions.toTypedArray(), type)
                    }
                }
            }
        }
        binding.switchNotificationPermission.setOnSwitchClickListener {
            showNotificationDialog(NotificationManagerCompat.from(requireContext()).areNotificationsEnabled())
        }

        (binding.switchNotificationPermission.findViewById<SwitchButton.PoliceSwitch>(R.id.switch_view) as SwitchMaterial).apply { setOnCheckedChangeListener { _, isChecked -> binding.isChecked = isChecked } }
    }

    private fun setupSaveButton(view: View) {
        view.findViewById<Button>(R.id.save_button).apply {
            contentDescription = resources.getString(R.string.general_save)
            setOnClickListener {
                FAEvent.onboarding_opslaan.send(faUtil)
                (requireActivity() as OnBoardingActivity).gotoNext()
            }
        }
    }

    private fun handlePermissionDenied(permission: String) {
        // A group counts as denied forever when the system requests a rationale for none of its
        // permissions. An unknown code yields false, and nothing is stored.
        val permissionDeniedForever = Constants.permissionRequestDataMap[permission.toInt()]?.permissions
            ?.none { shouldShowRequestPermissionRationale(it) } ?: false
        if (permissionDeniedForever) {
            sharedPreferences.setPermissionDeniedForever(permission)
        }
    }

    private fun setSwitchChecked(permissionRequestCode: Int) {
        val data = Constants.permissionRequestDataMap[permissionRequestCode]
        // The code must be a key of permissionRequestDataMap, or the !! throws.
        requireView().findViewById<SwitchButton>(data!!.switchButtonId).isChecked = true
    }

    private fun showPermissionDialog(permissionRequestCode: Int) {
        val permissionDeniedForever =
            sharedPreferences.isPermissionDeniedForever(permissionRequestCode.toString())
        // Uses the forever-denied message when the stored flag is set, and otherwise the
        // remove-permission message. Both dialogs offer the same route to app settings.
        val dialogMessageResId = if (permissionDeniedForever) {
            Constants.permissionRequestDataMap[permissionRequestCode]!!.foreverDeniedDialogMessageResId
        } else {
            Constants.permissionRequestDataMap[permissionRequestCode]!!.removePermissionDialogMessageResId
        }
        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(R.string.dialog_title_permissions)
            setMessage(dialogMessageResId)
            setPositiveButton(R.string.dialog_permissions_positive_button) { _, _ -> openAppSettings() }
            setNegativeButton(R.string.general_cancel) { dialog, _ -> dialog.cancel() }
            show()
        }
    }

    private fun showNotificationDialog(areNotificationsEnabled: Boolean) {
        val context = requireContext()
        // The message depends on the notification state read when the switch is tapped.
        val message =  if (areNotificationsEnabled) R.string.permissions_notification_already_granted_message else R.string.permissions_notification_no_permission_message

        MaterialAlertDialogBuilder(context).apply {
            setTitle(R.string.dialog_title_permissions)
                .setMessage(message)

            setPositiveButton(R.string.dialog_permissions_positive_button) { _, _ ->
                openNotificationSettings(context)
            }
            setNegativeButton(R.string.general_cancel) { dialog, _ -> dialog.cancel() }
            show()
        }
    }


    private fun openAppSettings() {
        val activity = requireActivity()
        // Opens the system details screen for this app's package, where its permissions can be
        // changed.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        activity.startActivity(intent)
    }

    private fun openNotificationSettings(context: Context) {
        // The per-app notification settings action exists from Android 8.0 (O); older versions
        // fall back to the app details screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            startActivity(intent)
        } else{
            openAppSettings()
        }
    }

    companion object {
        /**
         * Bundle key for lastRequestedPermission.
         */
        private const val LAST_REQUESTED_PERMISSION_KEY = "LAST_REQUESTED_PERMISSION_KEY"

        fun newInstance() = SetPermissionsFragment()
    }
}
