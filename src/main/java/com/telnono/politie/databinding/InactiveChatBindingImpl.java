/*
 * Concrete binding for the inactive chat layout with two variables, and each one owns a bit in
 * mDirtyFlags: bit 0 for buttonText, bit 1 for showCallButton, and bit 2 for a full invalidate.
 * Each setter stores its value, sets its bit, notifies property 1 or 27 and requests a rebind.
 * executeBindings snapshots and clears the bits. When bit 0 or 2 is set it writes the call
 * button's text, and when bit 1 or 2 is set it writes the shared visibility of the call button and
 * the toolbar. The other mapped views are only handed to the superclass and never changed here.
 */
package com.telnono.politie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnono.politie.R;

/**
 * Binding for inactive_chat. buttonText labels the 112 button; showCallButton shows or hides that
 * button together with the toolbar and its close button.
 */
public class InactiveChatBindingImpl extends InactiveChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slots 1 and 2 the call button and the toolbar, found by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        // The ids registered here fill slots 3 to 13; every one of them is a view this class only
        // hands on, never updates.
        sViewsWithIds.put(R.id.close_instructions, 3);
        sViewsWithIds.put(R.id.first_step, 4);
        sViewsWithIds.put(R.id.guidelineLeft, 5);
        sViewsWithIds.put(R.id.guidelineRight, 6);
        sViewsWithIds.put(R.id.info_chat_start, 7);
        sViewsWithIds.put(R.id.info_first_call, 8);
        sViewsWithIds.put(R.id.info_image, 9);
        sViewsWithIds.put(R.id.info_navigate_back, 10);
        sViewsWithIds.put(R.id.info_title, 11);
        sViewsWithIds.put(R.id.second_step, 12);
        sViewsWithIds.put(R.id.third_step, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public InactiveChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, numbered 0 to 13, matching the highest index used in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private InactiveChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, so the toolbar in slot 2 comes
        // last while slots 3 to 13 fill the middle.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ImageButton) bindings[3]
            , (TextView) bindings[4]
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (Toolbar) bindings[2]
            );
        this.call112Button.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        // Marks the root as owned by this binding so a later bind call on it can find it.
        setRootTag(root);
        // Runs the first pass with bit 2 set, so text and visibility are both applied even if no
        // variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with bit 2 only, and both masks in executeBindings include
                // bit 2.
                mDirtyFlags = 0x4L;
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
        // Ids 1 and 27 are the two accepted variables; any other id returns false. A value of the
        // wrong type throws ClassCastException.
        if (1 == variableId) {
            setButtonText((String) variable);
        }
        else if (27 == variableId) {
            setShowCallButton((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            // Bit 0 feeds only the 0x5 mask, so a text change never touches visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setShowCallButton(@Nullable Boolean ShowCallButton) {
        this.mShowCallButton = ShowCallButton;
        synchronized(this) {
            // Bit 1 feeds only the 0x6 mask, so a visibility change never rewrites the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and clear share one lock, so a setter running meanwhile sets bits for the next
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String buttonText = mButtonText;
        Boolean showCallButton = mShowCallButton;
        // A null showCallButton counts as false, so the button and the toolbar start hidden.
        int showCallButtonViewVISIBLEViewGONE = 0;

        // Example: after setShowCallButton(true) the flags are 0x2, and 0x2 & 0x6 = 2, so this
        // yields VISIBLE; null or false unboxes to false and yields GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                showCallButtonViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(showCallButton)) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x5 is buttonText plus invalidate. With flags 0x2 from a visibility change, 0x2 &
        // 0x5 = 0, so the text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.call112Button, buttonText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.call112Button.setVisibility(showCallButtonViewVISIBLEViewGONE);
            // Both views take the same value, so the toolbar is shown exactly when the call button
            // is.
            this.toolbar.setVisibility(showCallButtonViewVISIBLEViewGONE);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonText
        flag 1 (0x2L): showCallButton
        flag 2 (0x4L): null
    flag mapping end*/
}
