/*
 * Shows a settings menu with a single language entry and lets the user switch the app between
 * Dutch and English. Tapping the entry opens SelectOptionActivity with both options and the
 * current one preselected. The result is matched by request code, stored through
 * PoliceSharedPreferences as "nl" or "en", and mirrored in selectedLanguageOption. Injection runs
 * before super.onCreate, so the preferences field is set before the base setup runs.
 */
package com.telnono.politie.ui.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telnono.politie.R
import com.telnono.politie.ui.common.GenericMenuActivity
import com.telnono.politie.ui.common.MenuItem
import com.telnono.politie.ui.common.SelectOptionActivity
import com.telnono.politie.utils.PoliceSharedPreferences
import com.telnono.politie.utils.nativeLanguageTranslations
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize

/**
 * App Settings Activity
 */
class AppSettingsActivity(
        override val titleResId: Int = R.string.toolbar_title_settings,
        override val descriptionResId: Int? = null
) : GenericMenuActivity() {


    /**
     * Matches by type, so only a LANGUAGE item reacts. Any other MenuItem is ignored, and the
     * position is unused.
     */
    override val onMenuItemClickListener: (menuItem: MenuItem, position: Int) -> Unit = { selectedItem, _ ->
        when (selectedItem) {
            is AppSettingsMenuItem.LANGUAGE -> launchLanguageSelector()
        }
    }


    @Inject
    lateinit var policeSharedPreferences: PoliceSharedPreferences

    /**
     * Being lateinit, reading it before initMenuItems has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedLanguageOption: AppLanguageOption

    /**
     * Launches the language selector
     */
    private fun launchLanguageSelector() {
        val optionsIntent = Intent(this, SelectOptionActivity::class.java).apply {
            // Builds a new option list on each launch. Each subtitle reuses the same string
            // resource as that option's title.
            putParcelableArrayListExtra("INTENT_EXTRA_OPTIONS", arrayListOf(
                    AppLanguageOption.DUTCH(subtitle = getString(R.string.accessibility_dutch_lang)),
                    AppLanguageOption.ENGLISH(subtitle = getString(R.string.settings_default_language_title))
            ))
            // Sends the current actionId (0 for Dutch, 1 for English) so the selector can mark it.
            putExtra("INTENT_EXTRA_DEFAULT_SELECTED_OPTION", selectedLanguageOption.actionId)
            putExtra("INTENT_EXTRA_TITLE_RES_ID", R.string.toolbar_title_select_language)
        }
        startActivityForResult(optionsIntent, SELECTED_OPTION_REQUEST_CODE)
    }


    override fun initMenuItems(): List<MenuItem> {
        // The !! throws a NullPointerException if the stored tag has no entry in
        // nativeLanguageTranslations. Only the name "Nederlands" selects DUTCH; any other name
        // selects ENGLISH.
        val currentLanguage = nativeLanguageTranslations[policeSharedPreferences.getAppLanguageTag()]!!
        selectedLanguageOption = if (currentLanguage == "Nederlands") AppLanguageOption.DUTCH() else AppLanguageOption.ENGLISH()
        return listOf(AppSettingsMenuItem.LANGUAGE(subtitle = currentLanguage))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result, a missing Intent or another request code leaves the stored language
        // unchanged.
        if (requestCode == SELECTED_OPTION_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // A missing extra yields -1, which is not Dutch's 0, so it falls through to English.
            // For example, 0 gives "nl", while 1 or -1 gives "en".
            val selectedOptionId = data.getIntExtra("RESULT_EXTRA_OPTION", -1)
            policeSharedPreferences.setAppLanguage(if (selectedOptionId == AppLanguageOption.DUTCH().actionId) "nl" else "en")
            selectedLanguageOption = if (selectedOptionId == AppLanguageOption.DUTCH().actionId) AppLanguageOption.DUTCH() else AppLanguageOption.ENGLISH()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }


    companion object {

        /**
         * Starts the activity
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AppSettingsActivity::class.java))
        }


        /**
         * Ties the request made in launchLanguageSelector to its check in onActivityResult.
         */
        const val SELECTED_OPTION_REQUEST_CODE = 1
    }

    /**
     * Options for the language selector screen
     */
    sealed class AppLanguageOption(
            override var iconResId: Int? = R.drawable.icon_next,
            override var showCallToAction: Boolean = false,
            override var callToActionAccessibility: String = ""
    ) : MenuItem {


        /**
         * Its actionId 0 is the value the selector returns for Dutch, and the only id that
         * onActivityResult maps to "nl".
         */
        @Parcelize
        data class DUTCH(
                override val titleResId: Int = R.string.accessibility_dutch_lang,
                override val actionId: Int = 0,
                override val subtitle: String? = null
        ) : AppLanguageOption()


        @Parcelize
        data class ENGLISH(
                override val titleResId: Int = R.string.settings_default_language_title,
                override val actionId: Int = 1,
                override val subtitle: String? = null
        ) : AppLanguageOption()
    }

    //Settings menu items
    sealed class AppSettingsMenuItem(
            override var iconResId: Int? = R.drawable.icon_next,
            override var showCallToAction: Boolean = false,
            override var callToActionAccessibility: String = ""
    ) : MenuItem {

        /**
         * Shares actionId 1 with ENGLISH, but the click handler matches on type, so the ids never
         * collide.
         */
        @Parcelize
        data class LANGUAGE(
                override val titleResId: Int = R.string.settings_language,
                override val actionId: Int = 1,
                override val subtitle: String? = null

        ) : AppSettingsMenuItem()

    }
}
