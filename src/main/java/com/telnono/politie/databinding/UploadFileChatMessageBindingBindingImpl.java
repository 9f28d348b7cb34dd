/*
 * The concrete binding for the upload message layout, built from the root view alone. mapBindings
 * walks the tree and fills a 13-slot array indexed by the numbers in sViewsWithIds, with slot 0
 * for the root. The private constructor then hands those slots to the parent class's view fields.
 * The layout declares no variables or observed fields, so setVariable changes nothing and
 * executeBindings only clears the dirty flag. invalidateAll sets that flag and requests a rebind.
 */
package com.telnono.politie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnono.politie.R;

public class UploadFileChatMessageBindingBindingImpl extends UploadFileChatMessageBindingBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. The slots 1 through 12 must match
        // the indexes the private constructor reads; for example, progress_bar maps to 11, which
        // becomes the ProgressBar argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintlayout_parent_sent_message, 1);
        sViewsWithIds.put(R.id.thumbnail_image_view, 2);
        sViewsWithIds.put(R.id.time_text_view, 3);
        sViewsWithIds.put(R.id.warning_text_view, 4);
        sViewsWithIds.put(R.id.animationView, 5);
        sViewsWithIds.put(R.id.animation_mask, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
        sViewsWithIds.put(R.id.btn_delete, 8);
        sViewsWithIds.put(R.id.btn_retry, 9);
        sViewsWithIds.put(R.id.progress_indicator, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
        sViewsWithIds.put(R.id.guideline, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UploadFileChatMessageBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root at index 0 plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UploadFileChatMessageBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count means nothing observable is tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used and marks a full rebind as pending.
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
        // With no variables declared, every call returns true and sets nothing.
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
            // Clearing under the lock marks bindings as done; there are no view updates to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
