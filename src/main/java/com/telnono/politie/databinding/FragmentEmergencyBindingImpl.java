/*
 * Concrete binding for the emergency screen layout. A static table maps fourteen view ids to slots
 * in the array that mapBindings fills by walking the root view, and the private constructor casts
 * each slot and passes it to FragmentEmergencyBinding in that superclass's parameter order. No
 * observable fields are registered and setVariable ignores its input, so the binding cycle only
 * tracks one dirty flag: construction calls invalidateAll, which sets the flag and requests a
 * rebind, and executeBindings later just clears it.
 */
package com.telnono.politie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.politie.R;
import com.telnono.politie.ui.customview.ConnectivityStatusBanner;
import com.telnono.politie.ui.customview.EmergencyServiceButton;
import com.telnono.politie.ui.customview.PermissionErrorNotification;

public class FragmentEmergencyBindingImpl extends FragmentEmergencyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root layout, so these ids fill slots 1 to 14 and the array passed
        // to mapBindings needs 15 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location_radius_block, 1);
        sViewsWithIds.put(R.id.permission_error_block, 2);
        sViewsWithIds.put(R.id.barrier_top_buttons, 3);
        sViewsWithIds.put(R.id.call_112_button, 4);
        sViewsWithIds.put(R.id.emergency_call_buttons_block, 5);
        sViewsWithIds.put(R.id.line_1, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.line_2, 8);
        sViewsWithIds.put(R.id.politie, 9);
        sViewsWithIds.put(R.id.brandweer, 10);
        sViewsWithIds.put(R.id.ambulance, 11);
        sViewsWithIds.put(R.id.barrier_top, 12);
        sViewsWithIds.put(R.id.barrier_bottom, 13);
        sViewsWithIds.put(R.id.connection_status_banner, 14);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and any
     * non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEmergencyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 15-slot array indexed by the numbers in
        // sViewsWithIds, with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentEmergencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The 0 is the count of
        // observable local fields, which matches onFieldChange always returning false. Slot 1 is a
        // nested layout, so it is wrapped with LocationRadiusViewBinding.bind only when present,
        // otherwise null is passed.
        super(bindingComponent, root, 0
            , (EmergencyServiceButton) bindings[11]
            , (Barrier) bindings[13]
            , (Barrier) bindings[12]
            , (Barrier) bindings[3]
            , (EmergencyServiceButton) bindings[10]
            , (Button) bindings[4]
            , (ConnectivityStatusBanner) bindings[14]
            , (ConstraintLayout) bindings[5]
            , (View) bindings[6]
            , (View) bindings[8]
            , bindings[1] != null ? LocationRadiusViewBinding.bind((View) bindings[1]) : null
            , (PermissionErrorNotification) bindings[2]
            , (EmergencyServiceButton) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[7]
            );
        // Clears the tag on the root layout field before setRootTag records this binding on the
        // root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes hold this object's lock so they don't interleave with hasPendingBindings or
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial all-ones, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and reports every variable as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to push into views, so a binding pass only clears the flags and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
