/*
 * Turns chat items into rows of three kinds: getItemViewType picks a view type from the item's
 * subclass, and getLayout and getViewHolder turn that type into a layout and a matching holder.
 * DiffCallback tells the list which rows are the same item and which need redrawing. Each holder
 * owns one binding state, built with the adapter's shared TextUtil, which it refreshes from the
 * item and passes to the data binding on every bind.
 */
package com.telnono.politie.ui.recyclerview.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.telnono.politie.R
import com.telnono.politie.data.model.ReceivedChatMessageEntity
import com.telnono.politie.presentation.chat.ChatViewModel
import com.telnono.politie.ui.chat.ChatMessageViewItem
import com.telnono.politie.ui.chat.ReceivedChatMessageBindingState
import com.telnono.politie.ui.chat.SentChatMessageBindingState
import com.telnono.politie.ui.chat.StartChatMessageBindingState
import com.telnono.politie.utils.TextUtil

class ChatMessageAdapter(
    context: Context,
    private val chatViewModel: ChatViewModel
) : DataBindingAdapter<ChatMessageViewItem>(DiffCallback()) {

    /**
     * Built once per adapter from the given context and shared by the binding states of all
     * holders this adapter creates.
     */
    private val textUtil = TextUtil(context)

    companion object {
        const val VIEW_TYPE_MESSAGE_SENT = 1
        const val VIEW_TYPE_MESSAGE_RECEIVED = 2
        const val VIEW_TYPE_CHAT_STARTED = 3
    }

    /**
     * Any subclass not listed here is treated as a received message, so it gets the received
     * layout and holder too.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is ChatMessageViewItem.SentChatMessageViewItem -> VIEW_TYPE_MESSAGE_SENT
            is ChatMessageViewItem.ReceivedChatMessageViewItem -> VIEW_TYPE_MESSAGE_RECEIVED
            is ChatMessageViewItem.StartChatViewItem -> VIEW_TYPE_CHAT_STARTED
            else -> VIEW_TYPE_MESSAGE_RECEIVED
        }

    override fun getLayout(itemViewType: Int) = when (itemViewType) {
        VIEW_TYPE_MESSAGE_SENT -> R.layout.sent_chat_message_binding
        VIEW_TYPE_CHAT_STARTED -> R.layout.chat_started_message_binding
        else -> R.layout.received_chat_message_item_binding
    }

    /**
     * Each holder is typed to a single subclass, so this cast is unchecked. For the three listed
     * subclasses, the view type comes from the item's own class, so each holder receives items of
     * its own subclass.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getViewHolder(binding: ViewDataBinding, viewType: Int): DataBindingViewHolder<ChatMessageViewItem> =
        when (viewType) {
            VIEW_TYPE_MESSAGE_SENT -> SentChatMessageViewHolder(binding)
            VIEW_TYPE_CHAT_STARTED -> StartChatMessageViewHolder(binding)
            else -> ReceivedChatMessageViewHolder(binding)
        } as DataBindingViewHolder<ChatMessageViewItem>

    class DiffCallback : DiffUtil.ItemCallback<ChatMessageViewItem>() {

        override fun areItemsTheSame(
            oldItem: ChatMessageViewItem,
            newItem: ChatMessageViewItem
        ): Boolean {
            // Rows are matched by id alone. A changed message or timestamp under the same id is
            // left to areContentsTheSame.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ChatMessageViewItem,
            newItem: ChatMessageViewItem
        ): Boolean {
            val areContentsTheSame = oldItem.message == newItem.message

            if (oldItem is ChatMessageViewItem.StartChatViewItem &&
                newItem is ChatMessageViewItem.StartChatViewItem
            ) {
                // The old timestamp unset and the new one set gives false, so the row redraws. The
                // old timestamp set and the new one unset gives true. Otherwise both timestamps
                // must be equal and the message unchanged. Example: going from null to a timestamp
                // fails the first clause and returns false.
                return (oldItem.translationTimestamp != null || newItem.translationTimestamp == null) &&
                    (
                        oldItem.translationTimestamp != null && newItem.translationTimestamp == null ||
                            oldItem.translationTimestamp == newItem.translationTimestamp && areContentsTheSame
                        )
            } else if (areContentsTheSame && oldItem is ChatMessageViewItem.ReceivedChatMessageViewItem &&
                newItem is ChatMessageViewItem.ReceivedChatMessageViewItem
            ) {
                // A non-partial received message with unchanged text still counts as changed when
                // its translation timestamp differs. A partial one is compared by message text
                // only.
                if (oldItem.type != ReceivedChatMessageEntity.Type.PARTIAL) {
                    return oldItem.translationTimestamp == newItem.translationTimestamp
                }
            }
            return areContentsTheSame
        }
    }

    inner class SentChatMessageViewHolder(private val binding: ViewDataBinding) :
        DataBindingViewHolder<ChatMessageViewItem.SentChatMessageViewItem>(binding) {
        /**
         * One state per holder, reused across recycling and overwritten by refresh on every bind.
         */
        private val bindingState =
            SentChatMessageBindingState(textUtil)

        override fun bind(item: ChatMessageViewItem.SentChatMessageViewItem) {
            bindingState.refresh(item)
            // data binding variable id of the state
            binding.setVariable(19, bindingState)
            // Applies the new variable now rather than on the next frame, so a recycled row does
            // not briefly show the previous item.
            this.binding.executePendingBindings()
        }
    }

    inner class ReceivedChatMessageViewHolder(private val binding: ViewDataBinding) :
        DataBindingViewHolder<ChatMessageViewItem.ReceivedChatMessageViewItem>(binding) {
        private val bindingState =
            ReceivedChatMessageBindingState(textUtil)

        override fun bind(item: ChatMessageViewItem.ReceivedChatMessageViewItem) {
            bindingState.refresh(item)
            // data binding variable id of the state
            binding.setVariable(19, bindingState)
            this.binding.executePendingBindings()
        }
    }

    inner class StartChatMessageViewHolder(private val binding: ViewDataBinding) :
        DataBindingViewHolder<ChatMessageViewItem.StartChatViewItem>(binding) {
        private val bindingState =
            StartChatMessageBindingState(textUtil)

        override fun bind(item: ChatMessageViewItem.StartChatViewItem) {
            bindingState.refresh(item)
            // data binding variable id of the state
            binding.setVariable(19, bindingState)
            this.binding.executePendingBindings()
        }
    }
}
