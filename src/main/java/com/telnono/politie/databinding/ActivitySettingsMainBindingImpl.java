/*
 * Tracks changes as bits in mDirtyFlags. setDebugInfoVisibility sets bit 0x1 and requests a
 * rebind, and invalidateAll sets the all-fields bit 0x2. executeBindings takes and clears the bits
 * under the lock, then sets the debug block to VISIBLE or GONE when either bit is set. The buttons
 * and the toolbar are bound by id and receive no values from it.
 */
package com.telnono.politie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.politie.R;
import com.telnono.politie.ui.customview.MenuItemButton;

/**
 * Binding for activity_settings_main. debugInfoVisibility shows or hides the block with the
 * session and network debug texts.
 */
public class ActivitySettingsMainBindingImpl extends ActivitySettingsMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the debug block, found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.instructions_menu_button, 3);
        sViewsWithIds.put(R.id.button_permissions, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivitySettingsMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: the root LinearLayout at 0, the tagged debug block at 1,
        // and the toolbar and two buttons at 2 to 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MenuItemButton) bindings[4]
            , (MenuItemButton) bindings[3]
            , (Toolbar) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Clearing the tags removes the markers mapBindings used to find these two views.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the all-fields bit, so the first pass applies the visibility even before any value
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other variable id returns false, so the caller knows it was not taken.
        if (8 == variableId) {
            setDebugInfoVisibility((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDebugInfoVisibility(@Nullable Boolean DebugInfoVisibility) {
        this.mDebugInfoVisibility = DebugInfoVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no change callbacks arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags in the same locked step keeps a concurrent setter's bit from
            // being lost, and that bit triggers another pass.
            mDirtyFlags = 0;
        }
        Boolean debugInfoVisibility = mDebugInfoVisibility;
        // A null value counts as false, so the debug block starts hidden.
        int debugInfoVisibilityViewVISIBLEViewGONE = 0;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // visibility is worked out from the current value.
        if ((dirtyFlags & 0x3L) != 0) {
                debugInfoVisibilityViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(debugInfoVisibility)) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(debugInfoVisibilityViewVISIBLEViewGONE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): debugInfoVisibility
        flag 1 (0x2L): null
    flag mapping end*/
}
