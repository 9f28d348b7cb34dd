/*
 * Concrete binding for the instructions layout. A static table maps nine view ids to array slots,
 * mapBindings fills that array by walking the root view, and the private constructor casts each
 * slot and passes it to FragmentInstructionsBinding in alphabetical field order. The root
 * ConstraintLayout in slot 0 is held here because the superclass has no field for it. With no
 * variables or observables, the binding cycle is one dirty flag that invalidateAll sets and
 * executeBindings clears.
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

import com.telnono.politie.R;

public class FragmentInstructionsBindingImpl extends FragmentInstructionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 9 and slot 0 is the root, hence the 10-entry array in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 1);
        sViewsWithIds.put(R.id.guidelineRight, 2);
        sViewsWithIds.put(R.id.instructionsImage, 3);
        sViewsWithIds.put(R.id.instructionsTitle, 4);
        sViewsWithIds.put(R.id.instructionsDescription, 5);
        sViewsWithIds.put(R.id.instructionsButton, 6);
        sViewsWithIds.put(R.id.guidelineBottom, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.close_instructions, 9);
    }
    /**
     * The root layout has no superclass field, so this class keeps its own reference.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * All bits set until invalidateAll narrows it to 0x1; zero means nothing is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentInstructionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the nine mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentInstructionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slot numbers: closeInstructions comes first
        // from slot 9 and toolbar last from slot 8.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[9]
            , (Guideline) bindings[7]
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (Button) bindings[6]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (Toolbar) bindings[8]
            );
        // The root is cast and its tag cleared before setRootTag records this binding on it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag writes hold this object's lock so they don't interleave with
                // hasPendingBindings or executeBindings.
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
        // No observables exist, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to apply, so the pass only resets the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
