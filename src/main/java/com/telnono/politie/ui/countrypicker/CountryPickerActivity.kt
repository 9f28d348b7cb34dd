/*
 * Shows a searchable, sticky-header list of countries and returns the tapped Country to the
 * caller. onCreate picks the Dutch or English list from the device language, works out which row
 * to scroll to, then calls setupList and setupSearch. Tapping a row finishes with RESULT_OK and
 * the country under "RESULT_EXTRA_COUNTRY". Cancel finishes without setting a result.
 */
package com.telnono.politie.ui.countrypicker

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnono.politie.databinding.ActivityCountryPickerBinding
import com.telnono.politie.model.Country
import com.telnono.politie.ui.common.BaseActivity
import com.telnono.politie.ui.common.extensions.finishWithResult
import com.telnono.politie.ui.recyclerview.adapter.CountryPickerAdapter
import com.telnono.politie.utils.CountryListParser
import com.telnono.politie.utils.DEFAULT_COUNTRY
import com.telnono.politie.utils.PoliceSharedPreferences
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import dagger.android.AndroidInjection
import java.util.Locale
import javax.inject.Inject

class CountryPickerActivity : BaseActivity<ActivityCountryPickerBinding>(ActivityCountryPickerBinding::inflate) {

    @Inject
    lateinit var sharedPreferences: PoliceSharedPreferences

    private lateinit var countryAdapter: CountryPickerAdapter
    private var selectedPosition = -1
    /**
     * Pixel offset from the list's top edge that the initial scroll leaves above the selected row.
     */
    private val scrollOffset = 75

    private val allCountries = ArrayList<Country>()

    private lateinit var savedCountry: Country

    private lateinit var countryList: List<Country>

    /**
     * On API 24 and up this reads the first entry of the locale list. Older versions read the
     * deprecated single locale field, which is why the warning is suppressed.
     */
    @Suppress("DEPRECATION")
    private fun currentLocale(): Locale =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resources.configuration.locales[0]
        } else {
            this.resources.configuration.locale
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so sharedPreferences is set before setupList reads
        // it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        val defaultLanguage = currentLocale().language
        // Only the language code "nl" selects "country_list". Any other language falls back to
        // "english".
        val defaultCountryList = if (defaultLanguage == "nl") "country_list" else "english"

        countryList = CountryListParser.loadCountryList(this, defaultCountryList)
        allCountries.addAll(countryList)

        selectedPosition = intent.getIntExtra("INTENT_EXTRA_COUNTRY_POSITION", -1)
        savedCountry = intent.getParcelableExtra<Country>("INTENT_EXTRA_COUNTRY") ?: DEFAULT_COUNTRY
        // -1 means the caller passed no position, so it is looked up from the saved country.
        // indexOfFirst also yields -1 if nothing matches.
        if (selectedPosition == -1) {
            selectedPosition = countryList.indexOfFirst { it.phoneCode == savedCountry.phoneCode }

            // For the Dutch list the position is matched by name code instead
            if (defaultLanguage == "nl") {
                // This replaces the phone-code match. Upper-casing both codes makes the comparison
                // case-insensitive.
                selectedPosition = countryList.indexOfFirst {
                    savedCountry.nameCode.uppercase() == it.nameCode.uppercase()
                }
            }
        }

        setupList()
        setupSearch()

        binding.toolbarCountryPicker.toolbarCancel.setOnClickListener {
            onCancelClicked()
        }
    }

    private fun onCancelClicked() {
        finish()
    }

    private fun setupList() {
        binding.countryList.layoutManager = LinearLayoutManager(this)
        countryAdapter =
            CountryPickerAdapter(this, allCountries)
        countryAdapter.addAll(countryList)
        countryAdapter.setOnClickListener { item, _ ->
            val data = Intent()
            data.putExtra("RESULT_EXTRA_COUNTRY", item)
            finishWithResult(Activity.RESULT_OK, data)
        }
        // The highlighted row comes from stored preferences, not the intent, so it can differ from
        // selectedPosition. With nothing stored, the row whose nameCode is exactly "nl" is
        // highlighted.
        val country = sharedPreferences.getCountry()
        val index = if (country != null) {
            countryList.indexOfFirst { it.nameCode == country.nameCode }
        } else {
            countryList.indexOfFirst { it.nameCode == "nl" }
        }
        countryAdapter.setSelectedItem(index)

        binding.countryList.addItemDecoration(StickyRecyclerHeadersDecoration(countryAdapter))
        binding.countryList.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        binding.countryList.adapter = countryAdapter
        val layoutManager = binding.countryList.layoutManager as LinearLayoutManager
        // For example, with selectedPosition 10 the eleventh row is placed 75 px below the top.
        layoutManager.scrollToPositionWithOffset(selectedPosition, scrollOffset)
    }

    private fun setupSearch() {
        binding.searchCountry.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // A null query is ignored. Non-empty text filters the list and jumps back to the
                // first row. Empty text removes the filter.
                if (newText != null) {
                    if (newText.isNotEmpty()) {
                        countryAdapter.filterList(newText)
                        (binding.countryList.layoutManager as LinearLayoutManager)
                            .scrollToPositionWithOffset(0, 0)
                    } else {
                        countryAdapter.stopFilter()
                    }
                }
                // Returning true marks the change as handled.
                return true
            }

            // Returning false leaves submit handling to the SearchView.
            override fun onQueryTextSubmit(query: String?): Boolean = false
        })
    }
}
