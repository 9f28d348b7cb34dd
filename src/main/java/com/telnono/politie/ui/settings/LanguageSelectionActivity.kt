/*
 * Shows a searchable list of languages, marks one as selected, and hands the tapped language's tag
 * back to the caller as an activity result. onCreate injects dependencies, loads a country list
 * chosen by the device locale, then wires the view model observer, toolbar, list and search. The
 * observer fills the adapter and copies its list into allItems, which search reads: a non-empty
 * query narrows the adapter's listItems to matches from allItems, and an empty query restores
 * them. The sticky headers, fast-scroll labels and dividers all read the adapter's current
 * listItems by first letter, so they follow whichever list is showing.
 */
package com.telnono.politie.ui.settings

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.l4digital.fastscroll.FastScroller
import com.telnono.politie.R
import com.telnono.politie.databinding.ActivityLanguageSelectionBinding
import com.telnono.politie.model.Country
import com.telnono.politie.presentation.language.LanguageItem
import com.telnono.politie.presentation.language.SetLanguageViewModel
import com.telnono.politie.ui.common.BaseActivity
import com.telnono.politie.ui.injection.factory.SetLanguageViewModelFactory
import com.telnono.politie.ui.recyclerview.adapter.BaseRecyclerViewAdapter
import com.telnono.politie.ui.recyclerview.viewholder.BaseViewHolder
import com.telnono.politie.ui.recyclerview.viewholder.LanguageSelectionViewHolder
import com.telnono.politie.utils.CountryListParser
import com.telnono.politie.utils.PoliceSharedPreferences
import com.telnono.politie.utils.analytics.FAUtil
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import dagger.android.AndroidInjection
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs

class LanguageSelectionActivity : BaseActivity<ActivityLanguageSelectionBinding>(ActivityLanguageSelectionBinding::inflate) {

    companion object {
        const val SELECTED_LANGUAGE_KEY = "SELECTED_LANGUAGE_KEY"

        /**
         * The tag is put as an extra even when null; onCreate reads it back under the same key to
         * scroll to that language.
         */
        fun start(context: Context, languageTag: String? = null) {
            val intent = Intent(context, LanguageSelectionActivity::class.java)
            intent.putExtra(SELECTED_LANGUAGE_KEY, languageTag)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var faUtil: FAUtil

    @Inject
    lateinit var setLanguageViewModelFactory: SetLanguageViewModelFactory

    @Inject
    lateinit var sharedPreferences: PoliceSharedPreferences

    /**
     * Built lazily through the injected factory, so it must not be read before
     * AndroidInjection.inject runs in onCreate.
     */
    private val viewModel by viewModels<SetLanguageViewModel> { setLanguageViewModelFactory }
    private lateinit var itemAdapter: LanguageSelectionAdapter
    private lateinit var countries: List<Country>
    /**
     * Assigned only by the state observer; filterList and stopFilter read it, so it must be set
     * before either runs.
     */
    private lateinit var allItems: List<LanguageItem>

    private fun observeState() {
        viewModel.stateLiveData.observe(this) {
            // Comparing against the shown list skips repopulating when an equal list is emitted
            // again, so the current selection and scroll position are not reset.
            if (it != null && itemAdapter.listItems != it.languages) {
                itemAdapter.clear()
                itemAdapter.addAll(it.languages)

                val selectedCountry = sharedPreferences.getCountry()
                // indexOfFirst gives -1 when no tag matches, so a stored country with no matching
                // tag yields -1 rather than null, and the Dutch fallback below is not used.
                val selectedCountryPosition = selectedCountry?.let { country ->
                    it.languages.indexOfFirst { languageItem ->
                        languageItem.tag == country.nameCode
                    }
                }

                // Without a stored country, Dutch is preselected
                val defaultLanguageCodePosition = selectedCountryPosition ?: it.languages.indexOfFirst { languageItem ->
                    languageItem.tag == "nl"
                }
                itemAdapter.setSelectedItem(
                    index = defaultLanguageCodePosition,
                    unselectAction = { selectedLanguageItem -> selectedLanguageItem.copy(selected = false) },
                    selectedAction = { selectedLanguageItem -> selectedLanguageItem.copy(selected = true) }
                )

                // Taken after setSelectedItem so the full list keeps the selected flag that
                // stopFilter later restores.
                allItems = itemAdapter.listItems
                // LiveData only delivers while the activity is at least started, which is after
                // onCreate has run setupToolbar, so the title read for the description is already
                // set.
                updateToolbarDescription(it.languages.size)

                it.selectedLanguage?.let { selectedLanguage ->
                    scrollToLanguage(selectedLanguage)
                }
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbarLanguageSelection.toolbarBack.setImageResource(R.drawable.cross)
        binding.toolbarLanguageSelection.toolbarBack.contentDescription =
            getString(R.string.accessibility_content_description_close_button)
        binding.toolbarLanguageSelection.toolbarBack.setOnClickListener { onBackClicked(it) }
        binding.toolbarLanguageSelection.toolbarSettingsTitle.text =
            getString(R.string.chat_details_preferred_language_title).uppercase()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun updateToolbarDescription(languageListSize: Int) {
        // Builds, for example, "TITLE <in list> . 42 . <items>" from the title text, the list size
        // and two string resources.
        binding.toolbarLanguageSelection.toolbarSettingsTitle.contentDescription = "${binding.toolbarLanguageSelection.toolbarSettingsTitle.text} ${getString(R.string.accessibility_in_list)} . $languageListSize . ${getString(R.string.accessibility_items)}"
    }

    private fun setupLanguageList() {
        itemAdapter = LanguageSelectionAdapter(this)
        // A tap both updates the view model and finishes the activity with the tag as its result.
        itemAdapter.setOnClickListener { item, _ ->
            viewModel.setChatLanguage(item.tag)
            returnSelectedLanguage(item.tag)
        }

        binding.languageList.adapter = itemAdapter
        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.languageList.layoutManager = manager
        binding.languageList.addItemDecoration(StickyRecyclerHeadersDecoration(itemAdapter))
        binding.languageList.addItemDecoration(SectionDividerDecoration())

        binding.languageList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val query = binding.searchLanguage.query

                // Focus is cleared only while the query is empty and the list moved more than 1
                // pixel, so browsing hides the keyboard but scrolling through search results does
                // not.
                if (query.isEmpty() && abs(dy) > 1) {
                    binding.searchLanguage.clearFocus()
                }
            }
        })
    }

    private fun setupSearch() {
        binding.searchLanguage.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = false
            // A null text is ignored and an empty one ends filtering. After filtering, the list
            // jumps to the top so the best-sorted match is visible. Returning true marks the
            // change as handled.
            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let {
                    if (it.isNotEmpty()) {
                        itemAdapter.filterList(it)
                        (binding.languageList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
                    } else {
                        itemAdapter.stopFilter()
                    }
                }
                return true
            }
        })
    }

    private fun returnSelectedLanguage(languageTag: String) {
        val intent = Intent()
        // This result uses a different extra key from the SELECTED_LANGUAGE_KEY used to start the
        // screen.
        intent.putExtra("INTENT_EXTRA_LANGUAGE_SELECTION_TYPE", languageTag)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields exist before anything in the
        // activity reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // A Dutch device locale loads the "country_list" resource; any other locale loads
        // "english".
        val res = if (getDeviceLocale().language == "nl") "country_list" else "english"
        countries = CountryListParser.loadCountryList(this, res)

        observeState()
        setupToolbar()
        setupLanguageList()
        setupSearch()

        // Scrolls only if a list item with that tag is already in the adapter when onCreate runs.
        intent.extras?.let { bundle ->
            bundle.get(SELECTED_LANGUAGE_KEY)?.let { key ->
                itemAdapter.listItems.firstOrNull { it.tag == key }?.let { languageItem ->
                    scrollToLanguage(languageItem)
                    return
                }
            }
        }
    }

    private fun getDeviceLocale(): Locale {
        // On API 24 and later the first entry of the configuration's locale list is used; older
        // versions expose a single locale.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resources.configuration.locales.get(0)
        } else {
            @Suppress("DEPRECATION")
            resources.configuration.locale
        }
    }

    /**
     * Serves language rows, sticky letter headers and fast-scroll section labels. Headers and
     * labels both take the first character of the item's name, so every name must be non-empty.
     */
    inner class LanguageSelectionAdapter(val context: Context) :
        BaseRecyclerViewAdapter<LanguageItem>(true),
        StickyRecyclerHeadersAdapter<LanguageSelectionAdapter.HeaderViewHolder>,
        FastScroller.SectionIndexer {

        /**
         * Read when headers are grouped and when rows are created and bound; true while a search
         * query is applied.
         */
        var isFilter: Boolean = false

        private var filterQuery: String? = null

        inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            private val firstLetterView = view.findViewById<TextView>(R.id.country_first_letter)

            val firstLetter: TextView
                get() = firstLetterView
        }

        override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.country_picker_header, parent, false)
            return HeaderViewHolder(view)
        }

        override fun onBindHeaderViewHolder(holder: HeaderViewHolder, position: Int) {
            val letter = listItems[position].name[0]
            holder.firstLetter.text = letter.toString()
        }

        override fun getHeaderId(position: Int): Long {
            // While filtering every row gets -1, so rows are not grouped under letter headers.
            // Otherwise the id is the first character's code, e.g. 'D' gives 68, and adjacent rows
            // with equal ids share one header.
            return if (isFilter) -1 else listItems[position].name[0].code.toLong()
        }

        override fun getSectionText(position: Int): CharSequence {
            return listItems[position].name[0].toString()
        }

        override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<LanguageItem> {
            val rowView = LayoutInflater.from(parent.context).inflate(R.layout.language_picker_row, parent, false)
            // The flag is fixed when the holder is created, and recycled holders keep it;
            // onBindViewHolder passes the current flag and query on every bind.
            return LanguageSelectionViewHolder(rowView, context, isFilter)
        }

        override fun onBindViewHolder(holder: BaseViewHolder<in LanguageItem>, position: Int) {
            (holder as LanguageSelectionViewHolder).spanText(filterQuery, isFilter)
            super.onBindViewHolder(holder, position)
        }

        /**
         * Matches case-insensitively on name or native name, always searching the full allItems
         * list, never the already filtered one, so a shorter query widens the results again.
         */
        fun filterList(text: String) {
            filterQuery = text
            val filteredList = ArrayList<LanguageItem>()
            allItems.forEach {
                if (it.name.contains(text, true) ||
                    it.nativeName.contains(text, true)) {
                    filteredList.add(it)
                }
            }

            isFilter = true

            listItems = sortItems(filteredList, text).toMutableList()
            notifyDataSetChanged()
        }

        fun stopFilter() {
            isFilter = false
            listItems = allItems.toMutableList()
            notifyDataSetChanged()
        }

        /**
         * Chooses the field in which the query occurs earliest, with ties going to name. Example:
         * name "German", native name "Deutsch", query "e": both indexes are 1, so "german" is
         * returned.
         */
        override fun getCompareStringLowercase(item: LanguageItem, text: String): String = when {
            item.name.contains(text, true) && item.nativeName.contains(text, true) -> {
                if (item.name.lowercase(Locale.ROOT).indexOf(
                        text.lowercase(
                            Locale.ROOT
                        )
                    ) <= item.nativeName.lowercase(Locale.ROOT).indexOf(text.lowercase(Locale.ROOT))
                ) {
                    item.name
                } else {
                    item.nativeName
                }.lowercase(Locale.ROOT)
            }

            // Only the native name contains the query. The else branch covers rows where only the
            // name matches.
            !item.name.contains(text, true) -> item.nativeName.lowercase(Locale.ROOT)
            else -> item.name.lowercase(Locale.ROOT)
        }
    }

    private fun scrollToLanguage(language: LanguageItem) {
        val timelineItemIndex = itemAdapter.listItems.indexOf(language)
        // Marks the target row as selected and clears the previous selection through copies of the
        // items.
        itemAdapter.setSelectedItem(
            index = timelineItemIndex,
            unselectAction = { it.copy(selected = false) },
            selectedAction = { it.copy(selected = true) }
        )

        (binding.languageList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            timelineItemIndex,
            75
        )
    }

    /**
     * Draws thin dividers between rows of the same letter section and leaves no gap where a new
     * section starts.
     */
    private inner class SectionDividerDecoration : RecyclerView.ItemDecoration() {
        private val dividerPaint = Paint()
        private var dividerHeight = 1
        private var dividerMargin = 16

        init {
            dividerPaint.style = Paint.Style.FILL
            dividerPaint.color = getColor(com.telnono.politie.R.color.light_grey)
            // Converts the 1 dp height and 16 dp margin to pixels; at density 2.0 these become 2
            // and 32.
            dividerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerHeight.toFloat(), resources.displayMetrics).toInt()
            dividerMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerMargin.toFloat(), resources.displayMetrics).toInt()
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)

            val countryAdapter = parent.adapter as LanguageSelectionAdapter
            val listItems = countryAdapter.listItems
            val itemIndex = parent.getChildAdapterPosition(view)
            // Only rows that have a next row are adjusted, so the last row never gets an offset.
            if (listItems.size - 1 >= itemIndex + 1) {
                // Same first letter means space is reserved for a divider; a letter change clears
                // the offsets so the next section follows directly.
                if (listItems[itemIndex].name[0] == listItems[itemIndex + 1].name[0]) {
                    outRect.bottom = dividerHeight
                } else {
                    outRect.setEmpty()
                }
            }
        }

        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDraw(canvas, parent, state)

            val countryAdapter = parent.adapter as LanguageSelectionAdapter
            val listItems = countryAdapter.listItems
            val totalChildCount = parent.childCount
            for (i in 0 until totalChildCount) {
                val child = parent.getChildAt(i)
                val itemIndex = parent.getChildAdapterPosition(child)
                if (listItems.size - 1 >= itemIndex + 1) {
                    // While filtering, a divider is drawn after every row except the last,
                    // whatever its letter. It is inset by the margin on both sides and starts at
                    // the child's bottom edge.
                    if (listItems[itemIndex].name[0] == listItems[itemIndex + 1].name[0] || itemAdapter.isFilter) {
                        canvas.drawRect(
                            child.left.toFloat() + dividerMargin,
                            child.bottom.toFloat(),
                            child.right.toFloat() - dividerMargin,
                            child.bottom.toFloat() + dividerHeight,
                            dividerPaint
                        )
                    }
                }
            }
        }
    }
}
