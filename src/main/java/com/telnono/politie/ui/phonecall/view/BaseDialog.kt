/*
 * Base for dialogs built from a view binding. The subclass supplies the inflating factory, and
 * onCreate drops the title, runs setupView, then shows the binding's root.
 */
package com.telnono.politie.ui.phonecall.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.viewbinding.ViewBinding

abstract class BaseDialog<VB: ViewBinding>(
    context: Context,
    val bindingFactory: (LayoutInflater) -> VB
): AppCompatDialog(context) {

    protected val binding: VB by lazy {
        bindingFactory(layoutInflater)
    }

    protected abstract fun setupView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before any content is set, so this must
        // stay above setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setupView()
        setContentView(binding.root)
    }

}
