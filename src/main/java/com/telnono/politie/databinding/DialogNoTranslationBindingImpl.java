/*
 * Concrete binding for dialog_no_translation. The public constructor asks mapBindings to fill a
 * six-slot array, with the root ConstraintLayout in slot 0 and five id'd views in slots 1 to 5.
 * The private constructor gives five of them to the parent and keeps the root itself. No variables
 * or observed fields exist, so the dirty flag only tracks whether a rebind was requested:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.telnono.politie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telnono.politie.R;

public class DialogNoTranslationBindingImpl extends DialogNoTranslationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indices cast in the private constructor; for example,
        // switch_translation is slot 4 and is read back as bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_attention, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.close_dialog, 3);
        sViewsWithIds.put(R.id.switch_translation, 4);
        sViewsWithIds.put(R.id.barrier, 5);
    }
    /**
     * The parent declares no field for the root layout, so the root is held here privately.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * -1L has every bit set, so the binding reads as pending before the constructor's
     * invalidateAll sets the single bit used afterwards.
     */
    private long mDirtyFlags = -1L;

    public DialogNoTranslationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogNoTranslationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not the slot order: barrier 5,
        // closeDialog 3, description 2, switchTranslation 4, titleAttention 1.
        super(bindingComponent, root, 0
            , (Barrier) bindings[5]
            , (ImageButton) bindings[3]
            , (TextView) bindings[2]
            , (SwitchMaterial) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures one executeBindings pass is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under the lock on this, shared with
        // hasPendingBindings and executeBindings.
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
