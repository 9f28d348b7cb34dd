package com.telnono.politie.ui.recyclerview.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class DataBindingViewHolder<T>(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    open fun bind(item: T) {
        // 19 is the generated binding variable id the item is bound to
        binding.setVariable(19, item)
        // The bindings are applied now rather than on the next frame, so the row is measured with
        // this item's data.
        binding.executePendingBindings()
    }
}
