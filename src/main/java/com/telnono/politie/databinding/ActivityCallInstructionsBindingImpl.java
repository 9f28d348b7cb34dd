/*
 * Keeps pending work as bits in mDirtyFlags. Each setter sets its own bit and requests a rebind,
 * and invalidateAll sets the all-fields bit. executeBindings takes and clears the bits under the
 * lock, then forwards only the variables whose own bit or the all-fields bit is set. Invalidation,
 * the pending check and the lifecycle owner are all passed on to the included binding.
 */
package com.telnono.politie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telnono.politie.R;

/**
 * Binding for activity_call_instructions. Both variables are passed on to the included
 * inactive_chat binding, which is executed together with this one.
 */
public class ActivityCallInstructionsBindingImpl extends ActivityCallInstructionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // The root (slot 0) holds one include, inactive_chat, which goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"inactive_chat"},
            new int[] {1},
            new int[] {R.layout.inactive_chat});
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityCallInstructionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the root: slot 0 is the FrameLayout root and
        // slot 1 is the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityCallInstructionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (InactiveChatBinding) bindings[1]
            );
        // Makes the include route its rebind requests through this binding.
        setContainedBinding(this.inactiveChatLayout);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the all-fields bit, so the first pass pushes both variables even while they are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 meets both masks used in executeBindings: 0x4 & 0x5 and 0x4 & 0x6 are
                // both nonzero, so each variable is reapplied.
                mDirtyFlags = 0x4L;
        }
        inactiveChatLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return inactiveChatLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids unknown to this layout return false, so the caller can tell the variable was not
        // taken.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setShowCallButton(@Nullable Boolean ShowCallButton) {
        this.mShowCallButton = ShowCallButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inactiveChatLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and asks for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        String buttonText = mButtonText;
        Boolean showCallButton = mShowCallButton;

        // Example: after setButtonText alone the flags are 0x1; 0x1 & 0x5 is nonzero and 0x1 & 0x6
        // is zero, so only the button text is forwarded.
        if ((dirtyFlags & 0x5L) != 0) {
            this.inactiveChatLayout.setButtonText(buttonText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.inactiveChatLayout.setShowCallButton(showCallButton);
        }
        // Executes the include's pending bindings now, so it shows the forwarded values in this
        // same pass.
        executeBindingsOn(inactiveChatLayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonText
        flag 1 (0x2L): showCallButton
        flag 2 (0x4L): null
    flag mapping end*/
}
