/*
 * Shows a searchable country list with a sticky first-letter header and a fast-scroll bubble.
 * allItems holds the full list; filterList replaces the base class's listItems with matching
 * countries and turns isFilter on, and stopFilter restores allItems. Each row bind first hands the
 * current filter text and flag to the CountryViewHolder so the matched part of the name is
 * highlighted. Headers are suppressed while filtering.
 */
package com.telnono.politie.ui.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.l4digital.fastscroll.FastScroller
import com.telnono.politie.R
import com.telnono.politie.model.Country
import com.telnono.politie.ui.recyclerview.viewholder.BaseViewHolder
import com.telnono.politie.utils.countryFlagMap
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import java.util.Locale

class CountryPickerAdapter(
    val context: Context,
    private val allItems: List<Country>
) : BaseRecyclerViewAdapter<Country>(true), StickyRecyclerHeadersAdapter<CountryPickerAdapter.HeaderViewHolder>,
    FastScroller.SectionIndexer {

    private var filterText: String? = null
    var isFilter: Boolean = false

    /**
     * Ids come from the first character's code, so "Belgium" and "Brazil" both give 66 and
     * neighbouring rows with the same letter share one header; while filtering every row returns
     * -1, which the sticky-headers library treats as no header.
     */
    override fun getHeaderId(position: Int): Long =
        if (isFilter) -1L else listItems[position].name[0].toLong()

    override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.country_picker_header, parent, false)
        return HeaderViewHolder(
            itemView
        )
    }

    override fun onBindHeaderViewHolder(holder: HeaderViewHolder, position: Int) {
        val firstLetter = listItems[position].name[0].toString()
        holder.getFirstLetter().text = firstLetter
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Country> {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.country_picker_row, parent, false)
        return CountryViewHolder(
            view,
            context,
            isFilter
        )
    }

    /**
     * The compare key ignores text and is just the name lowercased in the root locale, independent
     * of the device language.
     */
    override fun getCompareStringLowercase(item: Country, text: String): String {
        return item.name.lowercase(Locale.ROOT)
    }

    /**
     * Allows fast scroller to show text
     */
    override fun getSectionText(position: Int): CharSequence {
        // Prefixing with an empty string turns the first Char into a String, the same letter the
        // header shows.
        return "" + listItems[position].name[0]
    }

    /**
     * Holders are recycled and keep the filter flag they were created or last bound with, so the
     * current filter text and flag are pushed in before the base class bind runs.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<in Country>, position: Int) {
        (holder as CountryViewHolder).spanText(filterText, isFilter)
        super.onBindViewHolder(holder, position)
    }

    fun filterList(text: String) {
        filterText = text
        val filteredList = ArrayList<Country>()
        for (item in allItems) {
            // Matching is a case-insensitive substring test, so "bel" keeps "Belgium" and
            // "Belarus", and an empty text keeps every country.
            if (item.name.contains(text, true)) {
                filteredList.add(item)
            }
        }
        isFilter = true
        listItems = sortItems(filteredList, text).toMutableList()
        this.notifyDataSetChanged()
    }

    fun stopFilter() {
        isFilter = false
        // filterText is left as it was; highlighting stops because rows now get isFilter false.
        listItems = allItems.toMutableList()
        notifyDataSetChanged()
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val firstLetter: TextView = view.findViewById(R.id.country_first_letter)

        fun getFirstLetter(): TextView {
            return this.firstLetter
        }
    }

    inner class CountryViewHolder(
        view: View,
        context: Context,
        private var isFilter: Boolean = false,
        private var spanText: String? = null
    ) : BaseViewHolder<Country>(view, context) {
        private val name: TextView = view.findViewById(R.id.country_name)
        private val flag: ImageView = view.findViewById(R.id.country_flag)
        private val check: ImageView = view.findViewById(R.id.check)

        override fun onBind(item: Country) {
            name.text = item.name
            // A country whose nameCode has no entry in countryFlagMap shows the transparent flag
            // drawable instead.
            var flagResource = countryFlagMap[item.nameCode]
            if (flagResource == null) {
                flagResource = R.drawable.flag_transparent
            }
            flag.setImageResource(flagResource)
            if (isFilter && !spanText.isNullOrEmpty()) {
                if (item.name.contains(spanText!!, true)) name.text = getSpannableText(spanText!!, item.name)
            }
            check.visibility = if (item.selected) View.VISIBLE else View.GONE
        }

        fun spanText(spanText: String?, isFilter: Boolean) {
            this.isFilter = isFilter
            this.spanText = spanText
        }

        fun getName(): TextView {
            return this.name
        }

        fun getCheck(): ImageView {
            return this.check
        }
    }
}
