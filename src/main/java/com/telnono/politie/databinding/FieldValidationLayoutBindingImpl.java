/*
 * Concrete binding for field_validation_layout. mapBindings fills a three-slot array: the root
 * LinearLayout in slot 0, which is kept privately, and the check icon and text in slots 1 and 2,
 * which go to the parent. With no variables or observed fields, mDirtyFlags just marks a pending
 * rebind. invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * writing to any view.
 */
package com.telnono.politie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.politie.R;

public class FieldValidationLayoutBindingImpl extends FieldValidationLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers are the indices the private constructor casts: field_validation_check
        // is 1 and field_validation_text is 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.field_validation_check, 1);
        sViewsWithIds.put(R.id.field_validation_text, 2);
    }
    /**
     * The root layout has no field in the parent, so it is kept here.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits start set, so the binding counts as pending before the constructor's invalidateAll
     * sets the single flag bit.
     */
    private long mDirtyFlags = -1L;

    public FieldValidationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FieldValidationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this is shared with hasPendingBindings and executeBindings, so flag reads
        // and writes do not interleave.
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
