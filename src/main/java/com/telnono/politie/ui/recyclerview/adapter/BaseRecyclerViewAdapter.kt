package com.telnono.politie.ui.recyclerview.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnono.politie.ui.recyclerview.viewholder.BaseViewHolder
import java.util.Locale

/**
 * This class is the base [RecyclerView.Adapter] of this application.
 * It will be the parent of all the other [RecycleViewAdapter].
 *
 * This class allows :
 * <ul>
 *   <li>Click listener on any item</li>
 *   <li>Selection activation</li>
 *   <li>Notify on add and remove</li>
 *   <li>Central data containment</li>
 * </ul>
 *
 * >
 * Do not use [notifyDataSetChanged] or [notifyItem*] function directly on the Adapter. Use methods such as [add], [addAll]
 * or [remove] instead in order to manage   and trigger the notify functions. If you need to notify the adapter to refresh a particular
 * item position, then call the [notifyItemsChanged] function with the items to refresh as vararg param
 *
 * @param [T] type of the items of the list
 * @throws IndexOutOfBoundsException when you try to remove or insert an item that has an unknown position
 */
abstract class BaseRecyclerViewAdapter<T : Any>(
    private val hasSelectableItems: Boolean
) : RecyclerView.Adapter<BaseViewHolder<in T>>() {
    /**
     * -1 means no item is selected; onBindViewHolder marks a row selected only when this equals
     * its layout position.
     */
    private var selectedPosition = -1
    private var clickListener: ((T, Int) -> Unit)? = null

    /**
     * Set the new lists (overriding it)
     */
    var listItems: MutableList<T> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = getViewHolder(parent, viewType)

    abstract fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<in T>

    override fun getItemCount() = listItems.size

    override fun onBindViewHolder(holder: BaseViewHolder<in T>, position: Int) {
        // The item given to the listener is read through the holder's adapter position, while
        // selection uses the holder's layout position at the moment of the click.
        holder.itemView.setOnClickListener {
            val clickedPosition = holder.adapterPosition
            if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            if (hasSelectableItems) {
                setSelectedItem(holder.layoutPosition)
            }
            clickListener?.invoke(listItems[clickedPosition], holder.itemViewType)
        }

        // select the appropriate item
        holder.itemView.isSelected = selectedPosition != -1 && selectedPosition == holder.layoutPosition

        holder.onBind(listItems[position])
    }

    /**
     * Changes the state of the selected item
     *
     * @param index the position of the item that needs to be selected
     * @param unselectAction function to call to modify the previously selected item
     * @param selectedAction function to call when the item needs to be selected
     */
    fun setSelectedItem(
        index: Int,
        unselectAction: ((T) -> T)? = null,
        selectedAction: ((T) -> T)? = null
    ) {
        // The stored item is replaced by whatever unselectAction returns, so it may hand back a
        // new instance.
        if (unselectAction != null && selectedPosition > -1) {
            val previouslySelected = listItems[selectedPosition]
            listItems[selectedPosition] = unselectAction.invoke(previouslySelected)
        }

        // Both the old and the new position are notified, so onBindViewHolder redraws the
        // highlight on each.
        notifyItemChanged(selectedPosition)
        selectedPosition = index

        if (selectedAction != null && index > -1) {
            val selected = listItems[index]
            listItems[selectedPosition] = selectedAction.invoke(selected)
        }

        notifyItemChanged(selectedPosition)
    }

    /**
     * With this default both compare strings are equal, so every pair compares as 0 and
     * sortedWith, being stable, keeps the input order.
     */
    protected open fun getCompareStringLowercase(item: T, text: String) = ""

    /**
     * To be able to use the ordering we need a comparator
     * It orders the list according to the index of the search query in the string
     * In this way the results with the lowest value are the ones that are listed first
     */
    protected fun sortItems(items: List<T>, text: String) = items.sortedWith(Comparator { a: T, b: T ->
        val aCompare = getCompareStringLowercase(a, text)
        val bCompare = getCompareStringLowercase(b, text)

        // Locale.ROOT keeps the lowercasing independent of the device locale, to match the
        // lowercase compare strings.
        val searchText = text.lowercase(Locale.ROOT)
        compareByIndex(aCompare, bCompare, searchText)
    }).toMutableList()

    /**
     * Lower index ranks first: for the query "ap", "apple" (0) sorts before "grape" (2).
     */
    private fun compareByIndex(aCompare: String, bCompare: String, searchText: String): Int {
        val aIndexOf = aCompare.indexOf(searchText)
        val bIndexOf = bCompare.indexOf(searchText)
        return when {
            aIndexOf < bIndexOf -> -1
            bIndexOf < aIndexOf -> 1
            else -> 0
        }
    }

    /**
     * Add an item to the list and notify the viewHolder
     */
    fun add(index: Int, item: T, notifyChange: Boolean = true) {
        // Throws IndexOutOfBoundsException when index is outside 0..size; pass notifyChange =
        // false to skip the notify.
        this.listItems.add(index, item)
        if (notifyChange) {
            notifyItemInserted(index)
        }
    }

    /**
     * Add an item at the end of the list and notify the viewHolder
     */
    fun add(item: T) {
        this.listItems.add(item)
        notifyItemInserted(listItems.size - 1)
    }

    /**
     * Add the items to the list and notify the viewHolder
     */
    fun addAll(itemViews: List<T>?) {
        // itemViews must not be null, or the !! throws a NullPointerException.
        this.listItems.addAll(itemViews!!)
        notifyDataSetChanged()
    }

    /**
     * Clear all items in the adapter list.
     */
    fun clear() {
        this.listItems.clear()
        notifyDataSetChanged()
    }

    /**
     * Remove an item from the list and notify the viewHolder
     */
    fun remove(item: T, notifyChange: Boolean = true) {
        // indexOf matches by equals and finds only the first equal item; an absent item gives -1
        // and removeAt throws before anything is notified.
        val itemIndex = this.listItems.indexOf(item)
        this.listItems.removeAt(itemIndex)
        if (notifyChange) {
            notifyItemRemoved(itemIndex)
        }
    }

    /**
     * Remove an item from the list and notify the viewHolder
     */
    fun removeAt(index: Int, notifyChange: Boolean = true) {
        this.listItems.removeAt(index)
        if (notifyChange) {
            notifyItemRemoved(index)
        }
    }

    /**
     * Set a [View.OnClickListener] lambda on the viewHolder [itemView]
     */
    fun setOnClickListener(onClickListener: (T, Int) -> Unit) {
        clickListener = onClickListener
    }

    /**
     * Replaces the item in [itemToReplace] with the [item].
     * If [notifyChange] is set as true, it will notify the change at the replaced position.
     */
    fun replace(itemToReplace: T, item: T, notifyChange: Boolean = true) {
        // The new item is inserted at the old item's index, pushing the old one to index + 1 where
        // it is removed. A single change is notified in place of an insert and a remove.
        val index = this.listItems.indexOf(itemToReplace)
        add(index, item, false)
        removeAt(index + 1, false)

        if (notifyChange) {
            notifyItemChanged(index)
        }
    }

    /**
     * Triggers a change on a list of items. Each item that has to be updated has to have exactly the same DeepInstance
     * as the one in the items list. Otherwise that item can not be refreshed.
     *
     * It will trigger the [notifyItemChanged] function for every provided item with the index obtained using [list.indexOf].
     *
     * @param items The provided (current) items list.
     */
    fun notifyItemsChanged(vararg items: T) {
        // Each position comes from indexOf, so only the first item equal to the argument is
        // refreshed.
        items.forEach {
            notifyItemChanged(this.listItems.indexOf(it))
        }
    }
}
