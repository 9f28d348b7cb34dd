/*
 * Keeps the chat-started views in step with a `StartChatMessageBindingState` item by tracking a
 * bit set of dirty flags. `setItem` and observed property changes only set bits and request a
 * rebind. `executeBindings` later takes a snapshot of the bits, clears them under the object lock,
 * reads only the item properties whose bits are set, and writes the description text, content
 * description and icon. `invalidateAll` sets the catch-all bit `0x8`, so the next pass refreshes
 * every view.
 */
package com.telnono.politie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.politie.R;

public class ChatStartedMessageBindingBindingImpl extends ChatStartedMessageBindingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // `police_icon_container` has an id but no binding expression, so it is mapped by hand to
        // slot 3 of the bindings array. `mapBindings` fills the other slots from the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.police_icon_container, 3);
    }

    public ChatStartedMessageBindingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the view tree once and returns a 4-element array indexed by the slot
        // numbers used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatStartedMessageBindingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The `1` is the number of observable local fields; only the item, in slot 0, is observed.
        // Slot 0 is the header root, 1 the description text, 2 the icon image and 3 the container.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Clearing the tags on bound views and then calling `setRootTag` leaves the binding
        // reachable from the root view. Static `bind` relies on that to find an existing binding.
        this.introductionHeaderDescription.setTag(null);
        this.introductionHeaderView.setTag(null);
        this.policeIconImageview.setTag(null);
        setRootTag(root);
        // Marks everything dirty at construction so the first `executeBindings` pass fills all
        // views, even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: the flags become exactly `0x8`. `0x8` belongs to
                // both the `0xb` and `0xd` masks, so both the text and the icon get rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from any `setItem`, property change or invalidate until the next
            // `executeBindings` clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // `19` is the variable id for `item`. Any other id returns false, telling the caller that
        // this binding has no such variable.
        if (19 == variableId) {
            setItem((com.telnono.politie.ui.chat.StartChatMessageBindingState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telnono.politie.ui.chat.StartChatMessageBindingState Item) {
        // `updateRegistration` moves the slot-0 observer from the old item to the new one, so the
        // new item's property changes reach `onFieldChange`.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // `0x1` (item replaced) belongs to both the `0xb` and `0xd` masks, so a new item
            // refreshes the description and the icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemFieldChanged((com.telnono.politie.ui.chat.StartChatMessageBindingState) object, fieldId);
        }
        return false;
    }
    private boolean onItemFieldChanged(com.telnono.politie.ui.chat.StartChatMessageBindingState Item, int fieldId) {
        // Field id `0` means the whole object changed and maps to `0x1`. Id `9` sets `0x2`, which
        // only the description mask `0xb` covers. Id `16` sets `0x4`, which only the icon mask
        // `0xd` covers. Returning true asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock. Any change that arrives while
        // views are being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemIconImageResId = 0;
        com.telnono.politie.ui.chat.StartChatMessageBindingState item = mItem;
        java.lang.String itemDescription = null;
        if ((dirtyFlags & 0xfL) != 0) {

            // `0xd` is `0x1|0x4|0x8`: the item was replaced, its icon changed, or everything was
            // invalidated. For example, `dirtyFlags` of `0x2` skips this read and only the
            // description is fetched.
            if ((dirtyFlags & 0xdL) != 0) {

                // With a null item, the icon stays `0` and the description stays null, and those
                // defaults are still written to the views below.
                if (item != null) {
                    // read item.iconImageResId
                    itemIconImageResId = item.getIconImageResId();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                if (item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introductionHeaderDescription, itemDescription);
                if(getBuildSdkInt() >= 4) {
                    // The header's content description mirrors the description text, so both
                    // change together.
                    this.introductionHeaderView.setContentDescription(itemDescription);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The icon is set through the project's `BindingAdapter.setImageResource`. It receives
            // `0` when the item is null.
            com.telnono.politie.ui.onboarding.BindingAdapter.setImageResource(this.policeIconImageview, itemIconImageResId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.description
        flag 2 (0x4L): item.iconImageResId
        flag 3 (0x8L): null
    flag mapping end*/
}
