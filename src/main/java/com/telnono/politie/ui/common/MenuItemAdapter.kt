/*
 * Shows MenuItem rows in a RecyclerView. getViewHolder inflates the menu_item layout, and each
 * holder's onBind copies the title, subtitle, icon and call-to-action state onto its views, then
 * builds a spoken description for the whole row. Items are read again on every bind, so a caller
 * that changes an item's icon or flags must notify the adapter before the row shows the change.
 */
package com.telnono.politie.ui.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telnono.politie.R
import com.telnono.politie.ui.recyclerview.adapter.BaseRecyclerViewAdapter
import com.telnono.politie.ui.recyclerview.viewholder.BaseViewHolder

/**
 * Adapter for a list of menu items.
 */
class MenuItemAdapter : BaseRecyclerViewAdapter<MenuItem>(false) {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MenuItem> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.menu_item, parent, false)
        return MenuItemViewHolder(view)
    }

    private inner class MenuItemViewHolder(val view: View) : BaseViewHolder<MenuItem>(view) {

        private val constraintLayout: ConstraintLayout = itemView.findViewById(R.id.constraint_layout_menu_item)
        val titleTextView: TextView = itemView.findViewById(R.id.title_text_view)
        val subtitleTextView: TextView = itemView.findViewById(R.id.subtitle_text_view)
        val iconImageView: ImageView = itemView.findViewById(R.id.icon_image_view)
        private val callToActionIcon: View = itemView.findViewById(R.id.icon_call_for_action)

        override fun onBind(item: MenuItem) {
            // Set the title of the menu item
            titleTextView.text = view.context.getString(item.titleResId)
            val subtitle = item.subtitle
            // With no subtitle, the title text goes into the subtitle view instead. The hidden
            // title view still holds the same text.
            if (subtitle == null) {
                // No subtitle to display, title is subtitle
                titleTextView.visibility = View.GONE
                subtitleTextView.text = view.context.getString(item.titleResId)
            } else {
                // Subtitle for display
                titleTextView.visibility = View.VISIBLE
                subtitleTextView.text = subtitle
            }

            val iconResId = item.iconResId
            if (iconResId != null) {
                // Display icon if present
                iconImageView.setImageResource(iconResId)
                iconImageView.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the icon's layout space, while the call-to-action icon below
                // uses GONE and frees its space.
                iconImageView.visibility = View.INVISIBLE
            }

            if (item.showCallToAction) {
                callToActionIcon.visibility = View.VISIBLE
            } else {
                callToActionIcon.visibility = View.GONE
            }

            // Example: title Home, subtitle Work and accessibility Selected give "Home . Work .
            // Selected". With no subtitle, both views hold Home, giving "Home . Selected". A blank
            // accessibility text clears the description, so a recycled view keeps none from an
            // earlier item.
            if (item.callToActionAccessibility.isNotBlank()) {
                val mainText: String = if (titleTextView.text.toString() == subtitleTextView.text.toString()) {
                    titleTextView.text.toString()
                } else {
                    "${titleTextView.text} . ${subtitleTextView.text}"
                }
                constraintLayout.contentDescription = "$mainText . ${item.callToActionAccessibility}"
            } else {
                constraintLayout.contentDescription = null
            }
        }
    }
}
