package com.telnono.politie.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.telnono.politie.R

/**
 * Activity whose content is the root of a view binding, made by bindingInflater in onCreate.
 * Subclasses that inject do so themselves, before calling super.onCreate.
 */
abstract class BaseActivity<VB : ViewBinding>(private val bindingInflater: (LayoutInflater) -> VB) :
    AppCompatActivity() {

    lateinit var binding: VB
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingInflater(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Makes the toolbar the action bar, without the window title (the screens show their own),
     * and with a back arrow that goes back.
     */
    fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(R.drawable.back)
        toolbar.setNavigationContentDescription(R.string.accessibility_content_description_back_button)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }
}
