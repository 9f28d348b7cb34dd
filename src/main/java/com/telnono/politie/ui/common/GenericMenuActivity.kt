/*
 * Base for menu screens: onCreate sets up the toolbar, the title, an optional description and a
 * vertical list whose items come from initMenuItems, with clicks going to onMenuItemClickListener.
 * Subclasses supply those four members, and each is read once per onCreate.
 */
package com.telnono.politie.ui.common

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnono.politie.databinding.ActivityGernericMenuBinding

/**
 * Screen with a title, an optional description and a list of menu items.
 */
abstract class GenericMenuActivity :
    BaseActivity<ActivityGernericMenuBinding>(ActivityGernericMenuBinding::inflate) {

    @get:StringRes
    abstract val titleResId: Int

    @get:StringRes
    abstract val descriptionResId: Int?

    abstract val onMenuItemClickListener: (menuItem: MenuItem, position: Int) -> Unit

    abstract fun initMenuItems(): List<MenuItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar)
        binding.titleTextView.setText(titleResId)
        // A null description leaves the text view at the visibility its layout gives it; a
        // non-null one sets the text and makes the view visible.
        descriptionResId?.let {
            binding.chatInactiveTextView.setText(it)
            binding.chatInactiveTextView.visibility = View.VISIBLE
        }
        val adapter = MenuItemAdapter()
        // Called on every onCreate, so after a recreation the list is built again from scratch.
        adapter.addAll(initMenuItems())
        // The listener is read once here, so a property that later returns a different function
        // does not reach the adapter.
        adapter.setOnClickListener(onMenuItemClickListener)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }
}
