/*
 * Turns two nullable Boolean variables of a permissions screen into view visibility: isOnboarding
 * shows or hides the save button, and isChecked hides or shows the notification alert. The
 * constructor locates the views, passes them to the superclass and marks everything dirty. Each
 * setter stores its value, sets one dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the instance lock and touches only the views whose bits are set. Bit 0x1
 * tracks isOnboarding, 0x2 tracks isChecked and 0x4 forces both updates.
 */
package com.telnono.politie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnono.politie.R;

public class FragmentSetPermissionsBindingImpl extends FragmentSetPermissionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get fixed slots 3 to 8 in the bindings
        // array; slots 0 to 2 hold the root, the Group and the Button, whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.chat_inactive_text_view, 3);
        sViewsWithIds.put(R.id.switch_direct_call_permission, 4);
        sViewsWithIds.put(R.id.switch_location_permission, 5);
        sViewsWithIds.put(R.id.switchNotificationPermission, 6);
        sViewsWithIds.put(R.id.notification_alert_text, 7);
        sViewsWithIds.put(R.id.notification_alert_icon, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSetPermissionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 slots, one for each index from 0 to 8 used below, from
        // the hierarchy rooted at root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSetPermissionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable object is tracked, which is why onFieldChange below always
        // returns false and only the setters schedule rebinds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[2]
            , (com.telnono.politie.ui.customview.SwitchButton) bindings[4]
            , (com.telnono.politie.ui.customview.SwitchButton) bindings[5]
            , (com.telnono.politie.ui.customview.SwitchButton) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationAlert.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // Marks every expression dirty, so the first executeBindings applies both visibilities
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x4 on its own is in both masks used in
                // executeBindings (0x5 and 0x6), so any bits already set are covered anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones and is then reset by invalidateAll, so this reports
            // true until executeBindings has run at least once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18 and 17 are the ids this layout uses for isOnboarding and isChecked. A non-null
        // value that is not a Boolean throws ClassCastException. Any other id returns false,
        // telling the caller the variable is not declared here.
        if (18 == variableId) {
            setIsOnboarding((Boolean) variable);
        }
        else if (17 == variableId) {
            setIsChecked((Boolean) variable);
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
            // The lock keeps this update from racing with executeBindings clearing the flags.
            // Storing the field first means a pass that sees this bit also reads the new value.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that variable 18 changed, before the rebind is
        // queued.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setIsChecked(@Nullable Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied once, so both checks below use the same values even if a setter
        // runs meanwhile.
        Boolean IsOnboarding = mIsOnboarding;
        Boolean IsChecked = mIsChecked;

        boolean androidXDatabindingViewDataBindingSafeUnboxIsOnboarding = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxIsChecked = false;
        int ifIsOnboardingViewVISIBLEViewGONE = 0;
        int ifIsCheckedViewGONEViewVISIBLE = 0;

        // Mask 0x5 is isOnboarding (0x1) or full refresh (0x4). safeUnbox maps null to false, so a
        // null isOnboarding gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isOnboarding)
                    androidXDatabindingViewDataBindingSafeUnboxIsOnboarding = androidx.databinding.ViewDataBinding.safeUnbox(IsOnboarding);
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxIsOnboarding) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isOnboarding) ? View.VISIBLE : View.GONE
                    ifIsOnboardingViewVISIBLEViewGONE = ((androidXDatabindingViewDataBindingSafeUnboxIsOnboarding) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 is isChecked (0x2) or full refresh (0x4). The mapping is inverted: true gives
        // GONE, while false or null gives VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isChecked)
                    androidXDatabindingViewDataBindingSafeUnboxIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(IsChecked);
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxIsChecked) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isChecked) ? View.GONE : View.VISIBLE
                    ifIsCheckedViewGONEViewVISIBLE = ((androidXDatabindingViewDataBindingSafeUnboxIsChecked) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after setIsChecked(true) the flags are 0x2, so the 0x6 check passes and the
            // alert is set to GONE; the save button is left alone because 0x2 & 0x5 is 0.
            this.notificationAlert.setVisibility(ifIsCheckedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: invalidateAll sets 0x4, so both checks pass, and with isOnboarding still
            // null the save button is set to GONE.
            this.saveButton.setVisibility(ifIsOnboardingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
