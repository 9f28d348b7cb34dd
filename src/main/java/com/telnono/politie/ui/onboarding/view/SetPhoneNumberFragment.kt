/*
 * Lets the user enter a phone number with a country code, either during onboarding or from
 * settings, and sends it for verification when it differs from the last verified one. Edits in the
 * number field go into SetPhoneNumberViewModel. Its state LiveData comes back through
 * onStateChanged into the bound SetPhoneNumberBindingState and triggers accessibility
 * announcements. The country comes from CountryPickerActivity (request code 2) and verification
 * runs in VerifyPhoneNumberActivity (request code 3). onActivityResult stores a verified result in
 * PoliceSharedPreferences and the view model before moving on. Focusing the number field asks
 * Google Identity for a phone number hint.
 */
package com.telnono.politie.ui.onboarding.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.telnono.politie.R
import com.telnono.politie.databinding.FragmentSetPhoneNumberBinding
import com.telnono.politie.model.Country
import com.telnono.politie.presentation.phonenumber.SetPhoneNumberBindingState
import com.telnono.politie.presentation.phonenumber.SetPhoneNumberViewModel
import com.telnono.politie.presentation.phonenumber.SetPhoneNumberViewState
import com.telnono.politie.ui.common.extensions.announceForAccessibility
import com.telnono.politie.ui.common.extensions.closeKeyboard
import com.telnono.politie.ui.countrypicker.CountryPickerActivity
import com.telnono.politie.ui.customview.ClearableTextInput
import com.telnono.politie.ui.injection.module.InjectingSavedStateViewModelFactory
import com.telnono.politie.utils.Logger
import com.telnono.politie.utils.PoliceSharedPreferences
import com.telnono.politie.utils.analytics.FAEvent
import com.telnono.politie.utils.analytics.FAEventProperties
import com.telnono.politie.utils.analytics.FAScreen
import com.telnono.politie.utils.analytics.FAUtil
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class SetPhoneNumberFragment : DaggerFragment() {
    companion object {
        /**
         * The flag is stored under the key "BOOLEAN_CAME_FROM_SETTINGS_TAG" and read back into
         * isOnboarding in onCreate. When it is true, finished flows call
         * OnBoardingActivity.gotoNext; when it is false, they finish the host activity.
         */
        fun newInstance(isOnboarding: Boolean): SetPhoneNumberFragment {
            return SetPhoneNumberFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("BOOLEAN_CAME_FROM_SETTINGS_TAG", isOnboarding)
                }
            }
        }
    }

    @Inject
    lateinit var abstractFactory: InjectingSavedStateViewModelFactory
    private lateinit var viewModel: SetPhoneNumberViewModel
    private lateinit var binding: FragmentSetPhoneNumberBinding

    @Inject
    lateinit var sharedPreferences: PoliceSharedPreferences

    /**
     * Read once on first use and then cached for the fragment's life, so a later change to the
     * preference is not seen here. It picks the analytics screen and event names and feeds
     * bindingState.
     */
    private val onBoardingDone by lazy {
        sharedPreferences.isOnBoardingDone()
    }

    /**
     * Lazy because it needs the injected faUtil and onBoardingDone. The same instance is bound to
     * the layout and refreshed from every view-model state.
     */
    private val bindingState: SetPhoneNumberBindingState by lazy {
        SetPhoneNumberBindingState(faUtil, onBoardingDone)
    }

    private var isOnboarding = false

    @Inject
    lateinit var faUtil: FAUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory gets this fragment and the saved bundle, so the view model can be created
        // with the saved state.
        viewModel = ViewModelProvider(this, abstractFactory.create(this, savedInstanceState))
            .get(SetPhoneNumberViewModel::class.java)
        arguments?.let {
            // If the arguments or the key are missing, isOnboarding stays false.
            isOnboarding = it.getBoolean("BOOLEAN_CAME_FROM_SETTINGS_TAG", false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_set_phone_number,
            container,
            false
        )
        binding.state = bindingState
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // onStateChanged does not run against a binding whose view is gone.
        viewModel.stateLiveData.observe(
            viewLifecycleOwner,
            Observer(::onStateChanged)
        )
        // Lets LiveData used in the layout's binding expressions update the views.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model saves its state before the superclass writes the outgoing bundle.
        viewModel.saveState()
        super.onSaveInstanceState(outState)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root consumes every touch given to this listener; see onTouchOutside.
        view.setOnTouchListener(::onTouchOutside)

        // With an active chat the number cannot be changed. The input is disabled, and the country
        // picker, text watcher, save, clear and focus listeners are not attached.
        if (viewModel.isChatActive()) {
            disableNumberInput()
        } else {
            setupCountryPicker()
            setupTextWatcher()
            setupSaveButton()
            setupClearButton()
            setupFocusListener()
        }

        binding.phoneNumberTextInputContainer.setOnClickListener(::onPhoneContainerClicked)
        // This listener is set here only in the chat case. Otherwise setupFocusListener has
        // attached onNumberFocusChanged, which also requests the hint.
        if (viewModel.isChatActive()) binding.numberTextInput.setOnFocusChangeListener(::onNumberFocusForHint)
        view.setOnClickListener(::onBackgroundClicked)

        // The flag description is two strings joined. After it, the screen view is logged under
        // the settings name when onboarding is done and under the onboarding name otherwise.
        binding.countryFlag.contentDescription =
            getString(R.string.accessibility_image_description_country_flag) +
                    getString(
                    R.string.accessibility_dutch_lang
                )

        (if (onBoardingDone) FAScreen.instellingen_telefoonnummer else FAScreen.onboarding_telefoonnummer)
            .send(faUtil, requireActivity())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == 2) {
            // A picked country goes into the view model and is logged with its name code. Focus
            // then moves to the number field even when no country came back.
            data?.getParcelableExtra<Country>("RESULT_EXTRA_COUNTRY")?.let { country ->
                viewModel.setCountry(country)
                (if (onBoardingDone) FAEvent.wijzigen_landcode else FAEvent.onboarding_landcode)
                    .send(
                        faUtil,
                        hashMapOf(
                            FAEventProperties.landcode to country.nameCode
                        )
                    )
            }
            binding.numberTextInput.requestFocus()
        } else if (requestCode == 3) {
            // Uses the state that was current when verification finished. The verified number is
            // written as "+", the phone code and the number, the same form onSaveClicked builds,
            // so saving the same input again skips verification.
            viewModel.stateLiveData.value?.let { state ->
                sharedPreferences.setCountry(state.country)
                sharedPreferences.setPhoneNumber(state.phoneNumber)
                viewModel.setPhoneNumber(state.phoneNumber)
                viewModel.setCurrentVerifiedPhoneNumber("+${state.country.phoneCode}${state.phoneNumber}")
            }
            // The host must be an OnBoardingActivity here, or the cast throws.
            if (isOnboarding) {
                (requireActivity() as OnBoardingActivity).gotoNext()
            } else {
                requireActivity().finish()
            }
        }
    }

    private fun onPhoneContainerClicked(view: View) {
        binding.numberTextInput.requestFocus()
        (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            binding.numberTextInput,
            InputMethodManager.SHOW_IMPLICIT
        )
    }

    private fun onStateChanged(state: SetPhoneNumberViewState) {
        // The binding state is refreshed first so that announceValidation reads the new values.
        bindingState.refresh(state)
        announceValidation()
    }

    private fun onTouchOutside(view: View, event: MotionEvent): Boolean {

        // Only an ACTION_DOWN on a view other than a ClearableTextInput clears focus and hides the
        // keyboard. Returning true consumes every touch event given to this listener.
        if (view !is ClearableTextInput)
            if (event.action == MotionEvent.ACTION_DOWN) {
                requireActivity().window.decorView.clearFocus()
                requireActivity().closeKeyboard()
            }
        return true
    }

    private fun disableNumberInput() {
        binding.numberTextInput.isEnabled = false
    }

    /**
     * Property initializers run at construction, so the launcher is registered before the fragment
     * starts, as registerForActivityResult requires.
     */
    private val hintRequest = GetPhoneNumberHintIntentRequest.builder().build()

    private val hintLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            onHintResult(it)
        }

    /**
     * A new hint request is made every time the field gains focus.
     */
    private fun onNumberFocusForHint(view: View, focus: Boolean) {
        if (focus) {
            requestPhoneHint()
        }
    }

    private fun onBackgroundClicked(view: View) {
        requireActivity().closeKeyboard()
        binding.numberTextInput.clearFocus()
    }

    private fun onHintResult(activityResult: ActivityResult) {
        try {
            // Example: with countryCode 31, a hint of "+31612345678" becomes "612345678", while a
            // number with another prefix is set unchanged. Setting the text fires the text
            // watcher, which forwards it only if the field has focus.
            val phoneNumber =
                Identity.getSignInClient(requireContext()).getPhoneNumberFromIntent(activityResult.data)
            // The hint gives the number with its country code, which this screen shows apart.
            binding.numberTextInput.setText(phoneNumber.removePrefix("+${bindingState.countryCode}"))
        } catch (e: Exception) {
            // Any exception while reading the result is logged, and the field is left unchanged.
            Logger.e("Phone Number Hint failed")
        }
    }

    private fun requestPhoneHint() {
        // There are two steps. The Play services task yields a PendingIntent, which
        // launchHintIntent starts through hintLauncher, and the picked number comes back in
        // onHintResult.
        Identity.getSignInClient(requireContext()).getPhoneNumberHintIntent(hintRequest)
            .addOnSuccessListener(::launchHintIntent)
            .addOnFailureListener { e ->
                onHintFailure(e)
            }
    }

    private fun launchHintIntent(it: PendingIntent) {
        try {
            // Launch failures are caught and logged, and the field stays as it is.
            hintLauncher
                .launch(IntentSenderRequest.Builder(it).build())
        } catch (e: Exception) {
            Logger.e("Launching the PendingIntent failed")
        }
    }

    private fun onHintFailure(it: Exception) {
        Logger.e("Phone Number Hint failed")
    }

    private fun setNumberAccessibilityText(text: String){
        // Each call replaces the delegate, so the spoken text reflects the latest number passed
        // here.
        binding.numberTextInput.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.setEnabled(host.isEnabled)
                // Replacing the empty string puts a space between every character and at both
                // ends, and trim drops the ends, so "0612" becomes "0 6 1 2".
                var editTextText = text.replace("", " ")
                editTextText = editTextText.trim()
                // The spoken text is the label string, then the spaced digits, then the double-tap
                // string, with no separators added between them.
                info.text = getString(R.string.accessibility_phone_number) +
                        editTextText +
                        getString(R.string.accessibility_double_tap)
            }
        }
    }

    private fun setupClearButton(){
        binding.clearTextButton.setOnClickListener(::onClearClicked)
    }

    private fun onClearClicked(view: View)  {
        // Clearing the text fires the text watcher, which hides the clear button and, if the field
        // is focused, sends the empty number to the view model.
        binding.numberTextInput.text.clear()
    }

    private fun setupCountryPicker() {
        binding.countryPicker.setOnClickListener(::onCountryPickerClicked)
    }

    private fun onCountryPickerClicked(view: View) {
        // The stored country is sent as "INTENT_EXTRA_COUNTRY", and the reply comes back in
        // onActivityResult under request code 2.
        startActivityForResult(
            Intent(context, CountryPickerActivity::class.java).apply {
                putExtra(
                    "INTENT_EXTRA_COUNTRY",
                    sharedPreferences.getCountry()
                )
            },
            2
        )
    }

    private fun setupSaveButton() {

        // Each time accessibility services build the save button's node, the validation messages
        // are announced again.
        binding.saveButton.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View?,
                info: AccessibilityNodeInfo?
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                announceValidation()
            }
        }

        binding.saveButton.setOnClickListener(::onSaveClicked)
    }

    private fun onSaveClicked(view: View) {
        // Example: countryCode 31 and phoneNumber "612345678" give "+31612345678". The value
        // "0000" is passed on as it is, without a country code.
        var enteredPhoneNumber: String =
            if (bindingState.phoneNumber != "0000")
                "+${bindingState.countryCode}${bindingState.phoneNumber}" else "0000"
        // Verification starts only when the entered number differs from the last verified one. A
        // null state also counts as different, so it goes to verification too.
        if (viewModel.stateLiveData.value?.currentVerifiedPhoneNumber != enteredPhoneNumber) {
            Intent(requireContext(), VerifyPhoneNumberActivity::class.java).apply {
                putExtra(
                    "PHONE_NUMBER_KEY",
                    enteredPhoneNumber
                )
                // Called on the fragment, so the result returns to this fragment's
                // onActivityResult as request code 3.
                startActivityForResult(
                    this,
                    3
                )
            }
        } else if (isOnboarding) {
            (requireActivity() as OnBoardingActivity).gotoNext()
        } else {
            requireActivity().finish()
        }
    }

    private fun setupFocusListener() {
        binding.numberTextInput.setOnFocusChangeListener(::onNumberFocusChanged)
    }

    private fun onNumberFocusChanged(view: View, focus: Boolean) {
        onNumberFocusForHint(view, focus)
        // The clear button shows only while the field is focused and not empty.
        if (focus && binding.numberTextInput.text.isNotEmpty()) {
            binding.clearTextButton.visibility = View.VISIBLE
        } else {
            binding.clearTextButton.visibility = View.GONE
        }

        // A focus change swaps the dropdown icon, the label colour and which underline is visible.
        if (focus) {
                binding.dropDownButton.setImageResource(R.drawable.icon_select_focussed)
                binding.phoneNumberLabel.setTextColor(requireContext().getColor(R.color.colorAccent))
                binding.underlineHasFocus.visibility = View.VISIBLE
                binding.underlineNotFocused.visibility = View.INVISIBLE
            } else {
                binding.dropDownButton.setImageResource(R.drawable.icon_dropdown_not_focussed)
                binding.phoneNumberLabel.setTextColor(requireContext().getColor(R.color.semi_light_grey))
                binding.underlineHasFocus.visibility = View.INVISIBLE
                binding.underlineNotFocused.visibility = View.VISIBLE
            }
    }

    private fun setupTextWatcher() {
        binding.numberTextInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // A null text counts as empty.
                val isEmpty = text?.isEmpty() ?: true
                if (isEmpty) {
                    binding.clearTextButton.visibility = View.INVISIBLE
                } else {
                    if (binding.numberTextInput.hasFocus())
                        binding.clearTextButton.visibility = View.VISIBLE
                }
                val phoneNumber = text
                if (phoneNumber != null) {
                    // Only edits made while the field has focus reach the view model and the
                    // accessibility text, so text set while it is unfocused is not forwarded.
                    if (binding.numberTextInput.hasFocus()) {
                        viewModel.setPhoneNumber(phoneNumber.toString())
                        setNumberAccessibilityText(phoneNumber.toString())
                    }
                }
            }
        })
    }

    private fun announceValidation() {
        bindingState.let { bindingState ->
            if (bindingState.isDutchPhoneNumber) {
                // A number of valid length that does not start with "6" triggers the start
                // message.
                if (bindingState.hasValidInputLength && !bindingState.phoneNumber.startsWith(
                        "6"
                    )
                ) {
                    binding.root.announceForAccessibility(R.string.dutch_number_start_validation_criteria_accessibilty_invalid)
                }

                // The length message is announced on every state change while the length stays
                // invalid.
                if (bindingState.isDutchPhoneNumberInvalidLength) {
                    binding.root.announceForAccessibility(R.string.dutch_number_size_validation_criteria_accessibilty_invalid)
                }
            }
        }
    }

}
