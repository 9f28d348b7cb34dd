/*
 * Fills a language picker row with the item's name and native name, a check mark for the selected
 * language, and search highlighting. spanText stores the filter text and flag that the next onBind
 * reads, so it must be called before binding a recycled holder.
 */
package com.telnono.politie.ui.recyclerview.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telnono.politie.R
import com.telnono.politie.presentation.language.LanguageItem

class LanguageSelectionViewHolder(
    val view: View,
    context: Context,
    private var isFilter: Boolean = false,
    private var spanText: String? = null
) : BaseViewHolder<LanguageItem>(view, context) {

    private val pickerItem: ConstraintLayout = view.findViewById(R.id.language_picker_item)
    private val name: TextView = view.findViewById(R.id.language_name_local)
    private val translatedName: TextView = view.findViewById(R.id.language_name_translated)
    private val check: ImageView = view.findViewById(R.id.language_item_check)

    override fun onBind(item: LanguageItem) {
        name.text = item.name
        translatedName.text = item.nativeName
        // Each name is highlighted on its own, so a query may mark one, both or neither of them.
        if (isFilter && !spanText.isNullOrEmpty()) {
            if (item.name.contains(spanText!!, true)) {
                name.text = getSpannableText(spanText!!, item.name)
            }
            if (item.nativeName.contains(spanText!!, true)) {
                translatedName.text = getSpannableText(spanText!!, item.nativeName)
            }
        }
        check.visibility = if (item.selected) View.VISIBLE else View.GONE
        // Only the selected row gets a combined description of both names and the check's own
        // description, separated by " . "; other rows get an empty one.
        pickerItem.contentDescription = if (item.selected) {
            "${name.text} . ${translatedName.text} . ${check.contentDescription}"
        } else {
            ""
        }
    }

    fun spanText(spanText: String?, isFilter: Boolean) {
        this.isFilter = isFilter
        this.spanText = spanText
    }
}
