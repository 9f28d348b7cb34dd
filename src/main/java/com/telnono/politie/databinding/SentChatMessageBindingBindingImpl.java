/*
 * Concrete binding that keeps the sent-message layout in step with a SentChatMessageBindingState.
 * It writes item.message to chatMessageTextView, item.timestamp to timeTextView and
 * item.contentDescription to the root's content description. setItem and observed property changes
 * only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits under the lock and updates only the views whose bits are set.
 */
package com.telnono.politie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.politie.R;

public class SentChatMessageBindingBindingImpl extends SentChatMessageBindingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 9 are found by id. Slots 0, 1 and 2 hold the root, timeTextView and
        // chatMessageTextView, whose tags the constructor clears.
        sViewsWithIds.put(R.id.constraintlayout_parent_sent_message, 3);
        sViewsWithIds.put(R.id.chat_message_space_top, 4);
        sViewsWithIds.put(R.id.chat_message_space_bottom, 5);
        sViewsWithIds.put(R.id.chat_message_space_left, 6);
        sViewsWithIds.put(R.id.chat_message_space_right, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.guideline, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SentChatMessageBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SentChatMessageBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the item registered as field 0 in setItem.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.Space) bindings[5]
            , (android.widget.Space) bindings[6]
            , (android.widget.Space) bindings[7]
            , (android.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[1]
        );
        this.chatMessageTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeTextView.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all flag so the first rebind fills every view, clearing them while
        // no item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the same id setItem passes to notifyPropertyChanged; any other id returns false.
        if (19 == variableId) {
            setItem((com.telnono.politie.ui.chat.SentChatMessageBindingState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telnono.politie.ui.chat.SentChatMessageBindingState Item) {
        // Stops observing the previous item and starts observing this one as local field 0; a null
        // item just drops the old registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Flag 0x1 is part of every mask in executeBindings, so replacing the item re-reads
            // all three values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.telnono.politie.ui.chat.SentChatMessageBindingState) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property change into a dirty bit following the flag mapping below. fieldId 0 gives
     * 0x1 and refreshes everything, 5 gives 0x2 (contentDescription), 32 gives 0x4 (timestamp) and
     * 21 gives 0x8 (message). Any other field returns false, so no rebind is requested.
     */
    private boolean onChangeItem(com.telnono.politie.ui.chat.SentChatMessageBindingState Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMessage = null;
        java.lang.String itemContentDescription = null;
        java.lang.String itemTimestamp = null;
        // Read once so the whole pass uses one item even if setItem runs meanwhile.
        com.telnono.politie.ui.chat.SentChatMessageBindingState item = mItem;

        // 0x1f covers all five flags. Each inner mask joins one property bit with 0x1 and 0x10.
        // For example, a timestamp change alone gives 0x4, so only the 0x15 branch reads
        // item.timestamp and only timeTextView is updated.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x13L) != 0) {
                // With a null item the value stays null, so the view is cleared rather than
                // skipped.
                if (item != null) {
                    // read item.contentDescription
                    itemContentDescription = item.getContentDescription();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (item != null) {
                    // read item.timestamp
                    itemTimestamp = item.getTimestamp();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    // read item.message
                    itemMessage = item.getMessage();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter leaves the TextView alone when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatMessageTextView, itemMessage);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(itemContentDescription);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTextView, itemTimestamp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.contentDescription
        flag 2 (0x4L): item.timestamp
        flag 3 (0x8L): item.message
        flag 4 (0x10L): null
    flag mapping end*/
}
