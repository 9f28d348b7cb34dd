package com.telnono.politie.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import dagger.android.support.DaggerFragment

/**
 * Fragment on a data-binding layout. The binding is inflated in onCreateView and dropped in
 * onDestroyView, so requireBinding works from onCreateView until the view is destroyed.
 */
abstract class BaseFragment<VB : ViewDataBinding>(@LayoutRes private val layoutRes: Int) : DaggerFragment() {

    private var binding: VB? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: VB = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun requireBinding(): VB = binding ?: throw IllegalStateException("Fragment $this has no view.")
}
