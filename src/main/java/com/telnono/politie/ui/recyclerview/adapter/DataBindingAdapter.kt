/*
 * A ListAdapter base that diffs items with the given callback and builds rows through data
 * binding. onCreateViewHolder inflates the layout a subclass picks per view type in getLayout and
 * wraps the binding via getViewHolder, which subclasses can override. onBindViewHolder wires the
 * optional click listener and then binds the item, so setOnClickListener must be called before
 * rows bind; rows already bound get it only when rebound.
 */
package com.telnono.politie.ui.recyclerview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class DataBindingAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>) : ListAdapter<T, DataBindingViewHolder<T>>(
    diffCallback
) {

    private var clickListener: ((T) -> Unit)? = null

    private fun invokeListener(listener: (T) -> Unit, t: T, view: View) {
        listener.invoke(t)
    }

    open fun getViewHolder(binding: ViewDataBinding, viewType: Int): DataBindingViewHolder<T> =
        DataBindingViewHolder(binding)

    abstract fun getLayout(itemViewType: Int): Int

    override fun onBindViewHolder(holder: DataBindingViewHolder<T>, position: Int) {
        // The item is captured at bind time, so a click reports the item this row showed when it
        // was last bound.
        val clickedItem = getItem(position)
        clickListener?.let {
            holder.itemView.setOnClickListener { view ->
                invokeListener(
                    it,
                    clickedItem,
                    view
                )
            }
        }
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<T> {
        val binder = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getLayout(viewType), parent, false

        )

        return getViewHolder(binder, viewType)
    }

    fun setOnClickListener(onClickListener: (T) -> Unit) {
        this.clickListener = onClickListener
    }
}
