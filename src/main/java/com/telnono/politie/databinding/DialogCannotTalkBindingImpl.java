/*
 * Concrete binding for dialog_cannot_talk. The public constructor has mapBindings walk the root
 * view into a three-slot array: slot 0 is the root and the other slots follow sViewsWithIds. The
 * private constructor hands those slots to the parent. The layout has no variables or observed
 * fields, so mDirtyFlags only records whether a rebind is pending: invalidateAll sets one bit and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package com.telnono.politie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.politie.R;

public class DialogCannotTalkBindingImpl extends DialogCannotTalkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns each view id a slot in the bindings array, so the casts in the private
        // constructor must use the same indices: button_yes is slot 1 and button_no is slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_yes, 1);
        sViewsWithIds.put(R.id.button_no, 2);
    }

    /**
     * -1L has every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to a single bit.
     */
    private long mDirtyFlags = -1L;

    public DialogCannotTalkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: slot 0 for the root plus the two ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogCannotTalkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order (root, buttonNo, buttonYes) differs from the slot numbers,
        // so buttonNo reads slot 2 and buttonYes reads slot 1; swapping them would wire each field
        // to the other button.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (Button) bindings[2]
            , (Button) bindings[1]
            );
        this.bottomSheetCannotTalk.setTag(null);
        // The root's own tag is cleared first, then setRootTag stores this binding on the root
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this is shared with hasPendingBindings and executeBindings, so a reader
        // never sees a half-updated flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
