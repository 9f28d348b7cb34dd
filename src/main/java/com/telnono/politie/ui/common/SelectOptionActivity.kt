/*
 * Lets the user pick one option from a list passed in the starting intent and returns the chosen
 * option's actionId. onCreate reads the options, the preselected id, the title and the info
 * resource from extras, then setupAdapter marks the preselected row with a check icon and binds
 * the list. A click, the toolbar close button and back all end in finishWithResult, which returns
 * RESULT_OK with selectedOptionId. Closing without a click therefore returns the preselected id,
 * or -1 if there was none.
 */
package com.telnono.politie.ui.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnono.politie.R
import com.telnono.politie.databinding.ActivityGernericMenuBinding
import com.telnono.politie.ui.common.extensions.finishWithResult

/**
 * View specifically made to select an option from list and display the extra information about that option.
 */
class SelectOptionActivity : BaseActivity<ActivityGernericMenuBinding>(ActivityGernericMenuBinding::inflate) {

    private lateinit var options: ArrayList<MenuItem>
    private lateinit var adapter: MenuItemAdapter
    /**
     * -1 means no info screen was passed, so the info menu action is not inflated.
     */
    private var infoResId: Int = -1
    private var selectedOptionId: Int = -1

    private fun finishWithResult() {
        val data = Intent()
        data.putExtra("RESULT_EXTRA_OPTION", selectedOptionId)
        this.finishWithResult(Activity.RESULT_OK, data)
    }

    private fun setupAdapter() {
        adapter = MenuItemAdapter()
        // apply changes each option object in place, so options and menuItems hold the same
        // objects, each with its check icon and accessibility text set.
        val menuItems = ArrayList<MenuItem>(options.size)
        options.forEach { menuItem ->
            menuItems.add(
                menuItem.apply {
                    callToActionAccessibility = if (menuItem.actionId == selectedOptionId) {
                        iconResId = R.drawable.check
                        resources.getString(R.string.accessibility_selected)
                    } else {
                        iconResId = null
                        ""
                    }
                }
            )
        }
        adapter.addAll(menuItems)
        adapter.setOnClickListener(ItemSelectionListener())

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun onBackPressed() {
        finishWithResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.navigationIcon = getDrawable(R.drawable.cross)
        binding.toolbar.navigationContentDescription = getString(R.string.accessibility_content_description_close_button)
        // Missing extras fall back to an empty list and to -1, and the title is set only when one
        // was passed.
        options = intent.getParcelableArrayListExtra("INTENT_EXTRA_OPTIONS") ?: ArrayList()
        selectedOptionId = intent.getIntExtra("INTENT_EXTRA_DEFAULT_SELECTED_OPTION", -1)
        infoResId = intent.getIntExtra("INTENT_EXTRA_INFO_RES_ID", -1)
        val titleResId = intent.getIntExtra("INTENT_EXTRA_TITLE_RES_ID", -1)
        if (titleResId != -1) {
            binding.titleTextView.setText(titleResId)
        }
        setupAdapter()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (infoResId != -1) {
            val inflater: MenuInflater = menuInflater
            inflater.inflate(R.menu.menu_info, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finishWithResult()
            }
            R.id.action_info -> {
                ExtraInfoActivity.start(infoResId, this)
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    /**
     * Implementing Function2 lets this object be passed directly as the adapter's click callback,
     * which receives the item and its position.
     */
    private inner class ItemSelectionListener : Function2<MenuItem, Int, Unit> {

        override fun invoke(p1: MenuItem, p2: Int) {
            onItemClick(p1, p2)
        }

        fun onItemClick(clickedItem: MenuItem, position: Int) {
            // Moves the check icon from the previously selected row to the clicked one and
            // refreshes both rows. When nothing was selected, no icon changes before the activity
            // closes. Clicking the already selected row leaves it checked, because the clicked
            // item's icon is set last.
            val currentSelectedItem = adapter.listItems.find { it.actionId == selectedOptionId }
            if (currentSelectedItem != null) {
                currentSelectedItem.iconResId = null
                clickedItem.iconResId = R.drawable.check
                adapter.notifyItemsChanged(
                    *arrayOf(
                        currentSelectedItem,
                        clickedItem
                    )
                )
            }
            selectedOptionId = clickedItem.actionId
            finishWithResult()
        }
    }
}
