/*
 * Lets the user enter a first and last name, either as an onboarding step or from settings, chosen
 * by a boolean argument read in onCreate. Typed text is stripped of disallowed characters and
 * pushed to SetNameViewModel. The view model's state LiveData flows back into SetNameBindingState
 * for the data-bound layout. State is saved on the save button, on the keyboard Done action and in
 * onDestroy. Save also sends an analytics event describing which fields are filled, then either
 * advances onboarding or finishes the activity. A preference flag limits the call-to-action icon
 * logic to the first showing after onboarding is done.
 */
package com.telnono.politie.ui.onboarding.view

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import com.telnono.politie.R
import com.telnono.politie.databinding.FragmentSetNameBinding
import com.telnono.politie.presentation.name.SetNameBindingState
import com.telnono.politie.presentation.name.SetNameViewModel
import com.telnono.politie.presentation.name.SetNameViewState
import com.telnono.politie.ui.common.extensions.closeKeyboard
import com.telnono.politie.ui.customview.ClearableTextInput
import com.telnono.politie.ui.injection.factory.SetNameViewModelFactory
import com.telnono.politie.utils.PoliceSharedPreferences
import com.telnono.politie.utils.analytics.FAEvent
import com.telnono.politie.utils.analytics.FAEventProperties
import com.telnono.politie.utils.analytics.FAScreen
import com.telnono.politie.utils.analytics.FAUtil

import dagger.android.support.DaggerFragment

import javax.inject.Inject

/**
 * DaggerFragment injects the members before onCreate, so the view model factory is ready when
 * viewModel is first read there.
 */
class SetNameFragment : DaggerFragment() {

    /**
     * False until onCreate reads the argument. It is also pushed into the binding and picks the
     * button label, the analytics names and the exit path.
     */
    private var isOnboarding = false
    @Inject
    lateinit var faUtil: FAUtil

    @Inject
    lateinit var policeSharedPreferences: PoliceSharedPreferences

    /**
     * Observable holder bound into the layout. It is refreshed from every non-null view model
     * state and read by the icon logic for its blank checks.
     */
    private val bindingState = SetNameBindingState()
    /**
     * Created lazily with the injected factory. First access is in onCreate in settings mode,
     * otherwise in onCreateView.
     */
    private val viewModel: SetNameViewModel by viewModels {
        setNameViewModelFactory
    }

    @Inject
    lateinit var setNameViewModelFactory: SetNameViewModelFactory

    companion object {

        /**
         * Argument key for the onboarding flag. newInstance writes it and onCreate reads it.
         */
        const val KEY_IS_ONBOARDING = "BOOLEAN_CAME_FROM_SETTINGS_TAG"

        /**
         * Read back into isOnboarding in onCreate. True selects the onboarding flow: next
         * label, onboarding events and gotoNext().
         */
        fun newInstance(isOnboarding: Boolean): SetNameFragment {
            val fragment =
                SetNameFragment()
            val args = Bundle()
            args.putBoolean(KEY_IS_ONBOARDING, isOnboarding)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreateView, so everything that touches it must run after that; onViewCreated
     * and the listeners it installs do.
     */
    private lateinit var binding: FragmentSetNameBinding

    /**
     * Set only in settings mode and stays null during onboarding.
     */
    private var initialName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        arguments?.apply {
            // The flag is stored under KEY_IS_ONBOARDING. Without arguments it stays false, which
            // gives the settings behaviour.
            isOnboarding = getBoolean(KEY_IS_ONBOARDING, false)
        }
        // Joins the names the view model already holds with one space. For example, "Jan" and
        // "Smit" give "Jan Smit", and "Jan" and "" give "Jan ". With no state yet it becomes an
        // empty string. This reads the state before updateClientInfo is called in onCreateView.
        if (!isOnboarding) initialName = (viewModel.stateLiveData.value as SetNameViewState?)?.run {
            ("$firstName $lastName")
        } ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_set_name, container, false)
        binding.state = bindingState
        binding.isOnboarding = isOnboarding
        // Passes true in settings mode and false during onboarding.
        viewModel.updateClientInfo(!isOnboarding)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // binding is not touched after that.
        viewModel.stateLiveData.observe(viewLifecycleOwner, androidx.lifecycle.Observer { state ->
            state?.let {
                bindingState.refresh(it)
            }
            // Runs after refresh so the blank checks see the new names. It runs once, because the
            // flag is set right after; later states only refresh the binding.
            if (!policeSharedPreferences.personalInformationCallToActionNameSeen && policeSharedPreferences.isOnBoardingDone()) {
                updateIconVisibility()
                policeSharedPreferences.personalInformationCallToActionNameSeen = true
            }
        })

        // Lets the data-bound layout observe LiveData with this fragment's lifecycle.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Saves again on destroy, so edits made without pressing save or Done are also handed to
        // saveState.
        viewModel.saveState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The screen view is reported on every resume, under a name picked by the mode.
     */
    override fun onResume() {
        super.onResume()
        (if (isOnboarding) FAScreen.onboarding_naam else FAScreen.instellingen_naam).send(
            faUtil,
            requireActivity()
        )
    }

    override fun onPause() {
        super.onPause()

        (viewModel.stateLiveData.value as SetNameViewState?)?.run {
            val originName = "$firstName $lastName"
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handle touch/click events on views behind view and dismiss keyboard
        var startClickTime = 0L
        // A touch counts as a tap when UP arrives within the system tap timeout after DOWN. With a
        // 100 ms timeout, DOWN at 1000 ms and UP at 1080 ms gives 80 < 100, so the keyboard is
        // hidden and focus is cleared. Longer presses are ignored.
        binding.inputFieldContainer.setOnTouchListener { touchedView, event ->
            if (touchedView !is ClearableTextInput) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> startClickTime = System.currentTimeMillis()
                    MotionEvent.ACTION_UP -> {
                        if (System.currentTimeMillis() - startClickTime < ViewConfiguration.getTapTimeout()) {
                            activity?.let { activity ->
                                activity.findViewById<View>(android.R.id.content)?.let {
                                    val inputMethodManager =
                                        it.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                                    inputMethodManager.hideSoftInputFromWindow(
                                        it.windowToken,
                                        0
                                    )
                                }
                                val view = activity.currentFocus
                                view?.clearFocus()
                            }
                        }
                    }
                }
            }

            // Returning true consumes every touch on the container, including ones that do not
            // count as taps.
            true
        }
        // LiveData delivers only once the view lifecycle is started. So this check reads the flag
        // before the observer can set it, and the focus listeners are installed in the same pass
        // that shows the icons.
        if (!policeSharedPreferences.personalInformationCallToActionNameSeen && policeSharedPreferences.isOnBoardingDone()) {
            setupFirstNameFocus()
            setupLastNameFocus()
        }
        if (isOnboarding) {
            // Only the onboarding label is set here; in settings mode the layout's own text is
            // kept.
            binding.saveButton.text = getString(R.string.general_next)
        }
        // The watchers call requireView(), which is valid here because onCreateView has already
        // returned the view.
        setupSaveButton()
        addFirstNameWatcher()
        addLastNameWatcher()
        setupEditorActions()
    }

    /**
     * Saves first, then reports one of four analytics values based on the raw field lengths, not
     * the cleaned names. A field holding only spaces therefore counts as filled.
     */
    private fun setupSaveButton() {
        binding.saveButton.setOnClickListener {
            viewModel.saveState()
            if (isOnboarding) {
                when {
                    // The four branches cover every empty and non-empty pair, so exactly one event
                    // is sent.
                    binding.firstNameInput.editText.length() != 0 && binding.lastNameInput.editText.length() != 0 -> FAEvent.onboarding_gebruik_naam.send(
                        faUtil, hashMapOf(
                            FAEventProperties.naam to "onboarding_naam_volledig_ingevuld"
                        )
                    )
                    binding.firstNameInput.editText.length() != 0 && binding.lastNameInput.editText.length() == 0 -> FAEvent.onboarding_gebruik_naam.send(
                        faUtil, hashMapOf(
                            FAEventProperties.naam to "onboarding_voornaam_ingevuld"
                        )
                    )
                    binding.firstNameInput.editText.length() == 0 && binding.lastNameInput.editText.length() != 0 -> FAEvent.onboarding_gebruik_naam.send(
                        faUtil, hashMapOf(
                            FAEventProperties.naam to "onboarding_achternaam_ingevuld"
                        )
                    )
                    binding.firstNameInput.editText.length() == 0 && binding.lastNameInput.editText.length() == 0 -> FAEvent.onboarding_gebruik_naam.send(
                        faUtil, hashMapOf(
                            FAEventProperties.naam to "onboarding_geen_naam_ingevuld"
                        )
                    )
                }

                // Marks the name step done, then requires the host to be OnBoardingActivity; any
                // other host throws ClassCastException at the cast.
                policeSharedPreferences.setOnboardingNameDone(true)
                (requireActivity() as OnBoardingActivity).gotoNext()
            } else {
                when {
                    binding.firstNameInput.editText.length() != 0 && binding.lastNameInput.editText.length() != 0 -> FAEvent.wijzigen_naam.send(
                        faUtil, hashMapOf(
                            FAEventProperties.naam to "wijzigen_naam_volledig_ingevuld"
                        )
                    )
                    binding.firstNameInput.editText.length() != 0 && binding.lastNameInput.editText.length() == 0 -> FAEvent.wijzigen_naam.send(
                        faUtil, hashMapOf(
                            FAEventProperties.naam to "wijzigen_voornaam_ingevuld"
                        )
                    )
                    binding.firstNameInput.editText.length() == 0 && binding.lastNameInput.editText.length() != 0 -> FAEvent.wijzigen_naam.send(
                        faUtil, hashMapOf(
                            FAEventProperties.naam to "wijzigen_achternaam_ingevuld"
                        )
                    )
                    binding.firstNameInput.editText.length() == 0 && binding.lastNameInput.editText.length() == 0 -> FAEvent.wijzigen_naam.send(
                        faUtil, hashMapOf(
                            FAEventProperties.naam to "wijzigen_geen_naam_ingevuld"
                        )
                    )
                }
                // Settings mode leaves by finishing the host activity.
                requireActivity().finish()
            }
        }
    }

    /**
     * Hides the last-name icon while the field has focus. On blur it shows the icon again only if
     * the bound last name is blank.
     */
    private fun setupLastNameFocus() {
        binding.lastNameInput.run {
            addOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.iconCallForActionLastName.visibility = View.INVISIBLE
                } else if (bindingState.lastName.isBlank()) {
                    binding.iconCallForActionLastName.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Same rule as the last-name listener, applied to the first name and its icon.
     */
    private fun setupFirstNameFocus() {
        binding.firstNameInput.run {
            addOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.iconCallForActionFirstName.visibility = View.INVISIBLE
                } else if (bindingState.firstName.isBlank()) {
                    binding.iconCallForActionFirstName.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Sets both icons from the bound names. It uses INVISIBLE rather than GONE, so the layout
     * keeps each icon's space.
     */
    private fun updateIconVisibility() {
        if (bindingState.firstName.isBlank()) binding.iconCallForActionFirstName.visibility =
            View.VISIBLE
        else binding.iconCallForActionFirstName.visibility = View.INVISIBLE
        if (bindingState.lastName.isBlank()) binding.iconCallForActionLastName.visibility =
            View.VISIBLE
        else binding.iconCallForActionLastName.visibility = View.INVISIBLE
    }

    /**
     * Each change trims the text, then removes every character outside the class and sends the
     * result to setFirstName. The class holds ASCII letters, the escaped characters, space,
     * apostrophe and hyphen. For example, " Jan2 " becomes "Jan". The field itself keeps what was
     * typed.
     */
    private fun addFirstNameWatcher() {
        requireView().findViewById<ClearableTextInput>(R.id.first_name_input).addTextWatcher(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                charSequence?.let {
                    // The regex is rebuilt on each change, and the last-name watcher uses the
                    // identical class.
                    val pattern = Regex("[^a-zA-Z\u00e0\u00e1\u00e2\u00e4\u00e3\u00e5\u0105\u010d\u0107\u0119\u00e8\u00e9\u00ea\u00eb\u0117\u012f\u00ec\u00ed\u00ee\u00ef\u0142\u0144\u00f2\u00f3\u00f4\u00f6\u00f5\u00f8\u00f9\u00fa\u00fb\u00fc\u0173\u016b\u00ff\u00fd\u017c\u017a\u00f1\u00e7\u010d\u0161\u017e\u00c0\u00c1\u00c2\u00c4\u00c3\u00c5\u0104\u0106\u010c\u0116\u0118\u00c8\u00c9\u00ca\u00cb\u00cc\u00cd\u00ce\u00cf\u012e\u0141\u0143\u00d2\u00d3\u00d4\u00d6\u00d5\u00d8\u00d9\u00da\u00db\u00dc\u0172\u016a\u0178\u00dd\u017b\u0179\u00d1\u00df\u00c7\u0152\u00c6\u010c\u0160\u017d\u2202\u00f0 '-]")
                    val clean = pattern.replace(it.toString().trim(), "")
                    viewModel.setFirstName(clean)
                }
            }

        })
    }

    /**
     * Same cleaning as the first-name watcher, with the result sent to setLastName.
     */
    private fun addLastNameWatcher() {
        requireView().findViewById<ClearableTextInput>(R.id.last_name_input).addTextWatcher(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                charSequence?.let {
                    val pattern = Regex("[^a-zA-Z\u00e0\u00e1\u00e2\u00e4\u00e3\u00e5\u0105\u010d\u0107\u0119\u00e8\u00e9\u00ea\u00eb\u0117\u012f\u00ec\u00ed\u00ee\u00ef\u0142\u0144\u00f2\u00f3\u00f4\u00f6\u00f5\u00f8\u00f9\u00fa\u00fb\u00fc\u0173\u016b\u00ff\u00fd\u017c\u017a\u00f1\u00e7\u010d\u0161\u017e\u00c0\u00c1\u00c2\u00c4\u00c3\u00c5\u0104\u0106\u010c\u0116\u0118\u00c8\u00c9\u00ca\u00cb\u00cc\u00cd\u00ce\u00cf\u012e\u0141\u0143\u00d2\u00d3\u00d4\u00d6\u00d5\u00d8\u00d9\u00da\u00db\u00dc\u0172\u016a\u0178\u00dd\u017b\u0179\u00d1\u00df\u00c7\u0152\u00c6\u010c\u0160\u017d\u2202\u00f0 '-]")
                    val clean = pattern.replace(it.toString().trim(), "")
                    viewModel.setLastName(clean)
                }
            }

        })
    }

    /**
     * Both fields share the same Done handling.
     */
    private fun setupEditorActions() {
        binding.firstNameInput.editText.apply {
            setEditorActionListener(this)
        }
        binding.lastNameInput.editText.apply {
            setEditorActionListener(this)
        }
    }

    private fun setEditorActionListener(editText: EditText) {
        editText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                var handled = false
                // Only Done is handled; other actions return false and get the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    viewModel.saveState()

                    // Close the keyboard and drop focus after a short delay
                    Handler().postDelayed({
                        activity?.closeKeyboard()
                        editText.clearFocus()
                    }, 250)
                    handled = true
                }
                return handled
            }
        })
    }
}
