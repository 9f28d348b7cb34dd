/*
 * Concrete chat settings binding that maps the inflated views into four slots and tracks pending
 * work in one dirty-flag word. setIsOnboarding sets bit 0 and invalidateAll sets bit 1; each then
 * requests a rebind. executeBindings later copies and clears the flags under the object's lock. If
 * bit 0 or bit 1 was set, it sets the save button's visibility. Because the constructor calls
 * invalidateAll, the first pass always applies that visibility, even when isOnboarding was never
 * set.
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
import com.telnono.politie.ui.customview.EditableMenuItemButton;

/**
 * Binding for fragment_chat_settings. isOnboarding shows the save button only during onboarding.
 */
public class FragmentChatSettingsBindingImpl extends FragmentChatSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the save button, found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_language_button, 2);
        sViewsWithIds.put(R.id.google_translations, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentChatSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 covers slots 0 to 3, which the private constructor reads below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChatSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the binding observes no observable objects, matching
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (EditableMenuItemButton) bindings[2]
            , (EditableMenuItemButton) bindings[3]
            , (Button) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveButton.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 1 alone; executeBindings tests mask 0x3, so
                // this still forces the save button's visibility to be recomputed.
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
        // Only id 18 is accepted, the same id setIsOnboarding notifies; any other id changes
        // nothing and returns false. A value that is not a Boolean throws ClassCastException on
        // the cast.
        if (18 == variableId) {
            setIsOnboarding((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOnboarding(@Nullable Boolean IsOnboarding) {
        this.mIsOnboarding = IsOnboarding;
        synchronized(this) {
            // OR keeps bits already pending, so a change made before the last pass ran is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter that runs during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isOnboarding = mIsOnboarding;
        // A null isOnboarding counts as false and hides the save button.
        int isOnboardingViewVISIBLEViewGONE = 0;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the
        // visibility is computed. A value of true gives VISIBLE; null or false gives GONE through
        // safeUnbox.
        if ((dirtyFlags & 0x3L) != 0) {
                isOnboardingViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(isOnboarding)) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.saveButton.setVisibility(isOnboardingViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isOnboarding
        flag 1 (0x2L): null
    flag mapping end*/
}
