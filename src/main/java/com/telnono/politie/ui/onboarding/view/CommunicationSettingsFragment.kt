/*
 * Lets the user pick a communication impediment, either during onboarding or later from settings,
 * with the `isOnboarding` flag choosing the layout, analytics names and preference writes. The
 * view model's `communicationImpediment` LiveData drives the label of the select button. Tapping
 * that button launches `SelectOptionActivity` with four options and a preselection taken from
 * preferences. The result is mapped back to an `ImpedimentOption`, logged, and written into the
 * view model. The next button stores the current value, marks this onboarding step done and asks
 * `OnBoardingActivity` to move on.
 */
package com.telnono.politie.ui.onboarding.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.viewModels
import com.telnono.politie.R
import com.telnono.politie.databinding.FragmentCommunicationSettingsBinding
import com.telnono.politie.presentation.communication.CommunicationViewModel
import com.telnono.politie.ui.common.SelectOptionActivity
import com.telnono.politie.ui.common.extensions.closeKeyboard
import com.telnono.politie.ui.customview.EditableMenuItemButton
import com.telnono.politie.ui.injection.factory.CommunicationViewModelFactory
import com.telnono.politie.ui.onboarding.model.ImpedimentOption
import com.telnono.politie.utils.PoliceSharedPreferences
import com.telnono.politie.utils.analytics.FAEvent
import com.telnono.politie.utils.analytics.FAEventProperties
import com.telnono.politie.utils.analytics.FAScreen
import com.telnono.politie.utils.analytics.FAUtil
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class CommunicationSettingsFragment: DaggerFragment() {
    private lateinit var binding: FragmentCommunicationSettingsBinding

    @Inject lateinit var communicationViewModelFactory: CommunicationViewModelFactory
    @Inject lateinit var sharedPreferences: PoliceSharedPreferences
    @Inject lateinit var faUtil: FAUtil

    /**
     * The factory is field-injected, so `viewModel` must not be touched before `onAttach` has run
     * injection.
     */
    private val viewModel: CommunicationViewModel by viewModels(
        factoryProducer = { communicationViewModelFactory}
    )

    private lateinit var selectImpedimentButton: EditableMenuItemButton

    /**
     * Caches the result of `isOnBoardingDone()` on first read for the fragment's lifetime, so
     * preference changes made afterwards are not seen here.
     */
    private val isOnboarding: Boolean by lazy {
        sharedPreferences.isOnBoardingDone()
    }

    override fun onAttach(context: Context) {
        // Injection runs before `super.onAttach` so the injected fields are ready for every later
        // lifecycle step.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCommunicationSettingsBinding.inflate(inflater,container,false)
        // The layout receives the negation of the cached flag.
        binding.isOnboarding = !isOnboarding
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // When no specific impediment is stored, the current LiveData value is persisted on
        // destroy; the `!!` throws if the LiveData never received a value.
        if (viewModel.getSpecificCommunicationImpediment() == null)
            viewModel.setCommunicationImpediment(
                viewModel.communicationImpediment.value!!
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Keeps the soft keyboard hidden each time the fragment returns to the foreground, and
        // closes any keyboard already open.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        closeKeyboard(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isOnboarding) {
            binding.saveButton.contentDescription = resources.getString(R.string.general_save)
        }

        setupImpedimentButton(view)
        setupNextButton(view)

        // The analytics screen name depends on the cached flag and is sent once per view creation.
        val faScreen = if (!isOnboarding) {
            FAScreen.onboarding_beperking_informatie
        } else {
            FAScreen.instellingen_beperking_informatie
        }

        faScreen.send(faUtil,requireActivity())

        // The call-to-action flag is written only when `isOnboarding` is true and the flag was not
        // yet set.
        if (!sharedPreferences.personalInformationCallToActionDisabilitySeen && isOnboarding)
            sharedPreferences.personalInformationCallToActionDisabilitySeen = true
    }

    private fun setupNextButton(view: View) {
        val saveButton = view.findViewById<Button>(R.id.save_button)
        // Whatever the flag, the button text and accessibility description are both set to the
        // "next" string here.
        saveButton.text = getString(R.string.general_next)
        saveButton.contentDescription = saveButton.resources.getString(R.string.general_next)
        saveButton.setOnClickListener {
            onNextClicked(it)
        }
    }

    private fun onNextClicked(v: View) {
        // A null current value is stored as the string "false"; otherwise the value's string form
        // is stored.
        viewModel.setCommunicationImpediment(
            viewModel.communicationImpediment.value?.toString() ?: false.toString()
        )

        sharedPreferences.setOnboardingCommunicationSettingsDone(true)
        (requireActivity() as OnBoardingActivity).gotoNext()
    }

    private fun setupImpedimentButton(v: View) {
        selectImpedimentButton = v.findViewById<EditableMenuItemButton>(R.id.button_select_communicative_impediment)

        // Bound to the view lifecycle, so updates stop when the view is destroyed and resume on
        // recreation.
        viewModel.communicationImpediment.observe(viewLifecycleOwner, { impediment ->
            updateImpedimentText(impediment)
        })

        selectImpedimentButton.setOnClickListener{
            openImpedimentSelector(it)
        }
    }

    private fun updateImpedimentText(impediment: String) {
        // `valueOf` throws `IllegalArgumentException` if the observed string is not an exact
        // `ImpedimentOption` name.
        val text = ImpedimentOption.valueOf(impediment).titleResId.let { getString(it) }

        selectImpedimentButton.value = text
    }

    private fun openImpedimentSelector(v: View) {
        val intent = Intent(requireContext(), SelectOptionActivity::class.java)

        // Falls back to NONE's name when no specific impediment is saved; a saved string that is
        // not an enum name makes `valueOf` throw.
        val savedImpediment = ImpedimentOption.valueOf(
            sharedPreferences.personalInfoImpedimentSpecific?:ImpedimentOption.NONE.toString()
        )

        // The selector shows these four options in this order, under the extra keys it reads.
        intent.putParcelableArrayListExtra(
            "INTENT_EXTRA_OPTIONS",
            arrayListOf(
                ImpedimentOption.NONE,
                ImpedimentOption.HEARING,
                ImpedimentOption.SPEAKING,
                ImpedimentOption.HEARING_AND_SPEAKING
            )
        )

        // Preselection is passed as the option's `actionId` rather than its name.
        intent.putExtra("INTENT_EXTRA_DEFAULT_SELECTED_OPTION", savedImpediment.actionId )
        intent.putExtra("INTENT_EXTRA_TITLE_RES_ID", R.string.impediment_title)
        startActivityForResult(intent, SELECTED_OPTION_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Check which request we're responding to
        if (requestCode == SELECTED_OPTION_REQUEST_CODE) {
            // Make sure the request was successful
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Get selectedOptionAction
                val selectedOptionAction = data.getIntExtra(
                    "RESULT_EXTRA_OPTION", 0
                )
                // Maps the returned action id back to an option. A missing extra yields 0, which
                // matches whichever option has `actionId` 0, or falls back to NONE if none does.
                val selectedOption = ImpedimentOption.values().firstOrNull {
                    it.actionId == selectedOptionAction
                } ?: ImpedimentOption.NONE

                val impedimentName = selectedOption.analyticsName
                // The event name is chosen from the cached flag, and the option's analytics name
                // is attached as the `beperking` property.
                val faEvent = if (isOnboarding) {
                    FAEvent.wijzigen_beperking
                } else {
                    FAEvent.onboarding_beperking
                }

                faEvent.send(
                    faUtil,
                    hashMapOf(FAEventProperties.beperking to impedimentName)
                )

                // Both the displayed value and the stored value receive the enum name, which
                // `updateImpedimentText` can convert back with `valueOf`.
                viewModel.setCommunicationImpedimentView(selectedOption.toString())
                viewModel.setCommunicationImpediment(selectedOption.toString())
            }
        }
    }

    companion object {
        /**
         * Request code that `onActivityResult` matches to recognise the selector's result.
         */
        const val SELECTED_OPTION_REQUEST_CODE = 1
        fun newInstance(): CommunicationSettingsFragment {
            return CommunicationSettingsFragment()
        }
    }
}
