/*
 * Implements the received-message binding by recording, in a bit set, which parts of the bound
 * ReceivedChatMessageBindingState changed, then re-applying only the affected views on the next
 * rebind. setItem and the item's property callbacks set dirty bits under the object's lock and
 * request a rebind. executeBindings snapshots and clears the bits, reads only the item properties
 * whose masks match, and writes text, visibility, colour, typeface and content description to the
 * views. The constructor maps views into fixed slots, clears their tags and schedules the first
 * full bind.
 */
package com.telnono.politie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.politie.R;

public class ReceivedChatMessageItemBindingBindingImpl extends ReceivedChatMessageItemBindingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views found by id rather than by tag. Slots 8 to 13 hold
     * the container, background, two spacers, barrier and guideline, none of which take
     * expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout_chat_bubble_container, 8);
        sViewsWithIds.put(R.id.chat_bubble_received_background, 9);
        sViewsWithIds.put(R.id.chat_bubble_received_barrier_spacer, 10);
        sViewsWithIds.put(R.id.chat_bubble_received_text_padding_spacer, 11);
        sViewsWithIds.put(R.id.barrier, 12);
        sViewsWithIds.put(R.id.guideline, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks the item reference and bits 0x2 through 0x100 mark one item property each;
     * 0x200 means invalidate all. The field starts with every bit set until the constructor's
     * invalidateAll narrows it to 0x200.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ReceivedChatMessageItemBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total slot count: slot 0 is the root, slots 1 to 7 are tagged views with
        // expressions, and slots 8 to 13 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ReceivedChatMessageItemBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching slot 0 in updateRegistration;
        // each bindings index picks a view out of its mapped slot.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.Space) bindings[10]
            , (android.widget.Space) bindings[11]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on slots 0 to 7 were only needed for mapBindings to find these views, so they are
        // reset to null once found.
        this.chatBubbleReceivedTranslationSeparator.setTag(null);
        this.chatMessageTextView.setTag(null);
        this.chatTranslatedMessageTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sourceLanguageTagTextView.setTag(null);
        this.targetLanguageTagTextView.setTag(null);
        this.timeTextView.setTag(null);
        this.warningTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 alone matches every mask in executeBindings (for
                // example 0x200 & 0x203 is non-zero), so all views are refreshed.
                mDirtyFlags = 0x200L;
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
        // Only variable id 19 is recognised, and the same id is sent to notifyPropertyChanged in
        // setItem. Any other id returns false so the caller knows the layout has no such variable.
        if (19 == variableId) {
            setItem((com.telnono.politie.ui.chat.ReceivedChatMessageBindingState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telnono.politie.ui.chat.ReceivedChatMessageBindingState Item) {
        // Moves the change listener from the previous item to the new one in local slot 0, so the
        // item's property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so assigning a new item, or null,
            // refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        // The rebind is deferred, so several setter calls in a row are coalesced into one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false, meaning no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.telnono.politie.ui.chat.ReceivedChatMessageBindingState) object, fieldId);
        }
        return false;
    }
    // Marks the dirty bit of the changed property of the item
    private boolean onChangeItem(com.telnono.politie.ui.chat.ReceivedChatMessageBindingState Item, int fieldId) {
        // fieldId 0 signals that the whole item changed rather than one property, so it marks the
        // same bit as assigning a new item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            // contentDescription
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 32) {
            // timestamp
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 26) {
            // shouldShowTranslationError
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 21) {
            // message
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 25) {
            // shouldShowTranslation
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 33) {
            // translatedMessage
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 29) {
            // sourceLanguageTag
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 31) {
            // targetLanguageTag
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so changes that arrive while the views
            // are being updated set fresh bits and request another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean shouldShowTranslation = false;
        java.lang.String contentDescription = null;
        boolean shouldShowTranslationError = false;
        java.lang.String sourceLanguageTag = null;
        java.lang.String targetLanguageTag = null;
        // The item is read once, so the whole pass uses one item; when it is null every string
        // stays null and every flag false.
        com.telnono.politie.ui.chat.ReceivedChatMessageBindingState Item = mItem;
        int warningTextVisibility = 0;
        int warningTextColor = 0;
        java.lang.String timestamp = null;
        java.lang.String translatedMessage = null;
        java.lang.String boldTypeface = null;
        java.lang.String message = null;
        int bubbleTranslationVisibility = 0;

        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask combines the invalidate-all bit, the item bit and one property bit. With
            // 0x203, a contentDescription change (0x2) alone is enough to re-read that value.
            if (((dirtyFlags & 0x203L) != 0L) && (Item != null)) {
                // read Item.contentDescription
                contentDescription = Item.getContentDescription();
            }
            if (((dirtyFlags & 0x301L) != 0L) && (Item != null)) {
                // read Item.targetLanguageTag
                targetLanguageTag = Item.getTargetLanguageTag();
            }
            if (((dirtyFlags & 0x205L) != 0L) && (Item != null)) {
                // read Item.timestamp
                timestamp = Item.getTimestamp();
            }
            if (((dirtyFlags & 0x281L) != 0L) && (Item != null)) {
                // read Item.sourceLanguageTag
                sourceLanguageTag = Item.getSourceLanguageTag();
            }

            // One flag drives four views: the separator, the translated text and both language
            // tags become visible together or collapse with GONE so they take no space.
            if ((dirtyFlags & 0x221L) != 0) {
                if (Item != null) {
                    // read Item.shouldShowTranslation
                    shouldShowTranslation = Item.getShouldShowTranslation();
                }
                if(shouldShowTranslation) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }

                // read Item.shouldShowTranslation ? View.VISIBLE : View.GONE
                bubbleTranslationVisibility = ((shouldShowTranslation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x241L) != 0L) && Item != null) {
                // read Item.translatedMessage
                translatedMessage = Item.getTranslatedMessage();
            }

            // On a translation error the target tag turns bold and red and the warning appears.
            // Otherwise it is normal weight and dark grey, with the warning hidden; a null item
            // takes this branch.
            if((dirtyFlags & 0x209L) != 0) {
                if (Item != null) {
                    // read Item.shouldShowTranslationError
                    shouldShowTranslationError = Item.getShouldShowTranslationError();
                }
                if(shouldShowTranslationError) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }

                // read Item.shouldShowTranslationError ? "bold" : "normal"
                boldTypeface = ((shouldShowTranslationError) ? ("bold") : ("normal"));

                // read Item.shouldShowTranslationError ? View.VISIBLE : View.GONE
                warningTextVisibility = ((shouldShowTranslationError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read Item.shouldShowTranslationError ? @color/red : @color/dark_grey
                warningTextColor = ((shouldShowTranslationError) ? (getColorFromResource(targetLanguageTagTextView, R.color.red)) : (getColorFromResource(targetLanguageTagTextView, R.color.dark_grey)));
            }
            if (((dirtyFlags & 0x211L) != 0L) && (Item != null)) {
                // read Item.message
                message = Item.getMessage();
            }
        }
        // Writes reuse the masks of the reads, so a view changes only when its value was re-read.
        // For example, a timestamp-only change sets 0x4, which matches only 0x205, so only
        // timeTextView is updated.
        if ((dirtyFlags & 0x221L) != 0) {
            this.chatBubbleReceivedTranslationSeparator.setVisibility(bubbleTranslationVisibility);
            this.chatTranslatedMessageTextView.setVisibility(bubbleTranslationVisibility);
            this.sourceLanguageTagTextView.setVisibility(bubbleTranslationVisibility);
            this.targetLanguageTagTextView.setVisibility(bubbleTranslationVisibility);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatMessageTextView, message);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatTranslatedMessageTextView, translatedMessage);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(contentDescription);
            }
        }
        if ((dirtyFlags & 0x281L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceLanguageTagTextView, sourceLanguageTag);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetLanguageTagTextView, targetLanguageTag);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            // Colour, typeface and warning visibility share mask 0x209 because all three come from
            // shouldShowTranslationError.
            this.targetLanguageTagTextView.setTextColor(warningTextColor);
            // The typeface is passed as the string "bold" or "normal" to the app's
            // BindingAdapter.setTypeface.
            com.telnono.politie.ui.onboarding.BindingAdapter.setTypeface(this.targetLanguageTagTextView, boldTypeface);
            this.warningTextView.setVisibility(warningTextVisibility);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTextView, timestamp);
        }
    }

}
