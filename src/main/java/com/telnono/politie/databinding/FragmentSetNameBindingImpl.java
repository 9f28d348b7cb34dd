/*
 * Concrete binding for fragment_set_name that copies the state's first and last names into the two
 * text inputs. It shows the save button only during onboarding. Setters and change callbacks only
 * set bits in mDirtyFlags and request a rebind; executeBindings later reads and clears the bits
 * and updates just the views whose masks match. Bit 0x1 is the state object, 0x2 the onboarding
 * flag, 0x4 and 0x8 single state properties, and 0x10 a full refresh.
 */
package com.telnono.politie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.politie.R;
import com.telnono.politie.presentation.name.SetNameBindingState;

/**
 * The type Fragment set name with binding (implementation).
 */
public class FragmentSetNameBindingImpl extends FragmentSetNameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the ids of views found by id to their slots in the bindings array, which fills slots 4
     * to 7. Slots 0 to 3 hold the root, both name inputs and the save button, the bound views the
     * constructor reads directly.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inputFieldContainer, 4);
        sViewsWithIds.put(R.id.chat_inactive_text_view, 5);
        sViewsWithIds.put(R.id.icon_call_for_action_first_name, 6);
        sViewsWithIds.put(R.id.icon_call_for_action_last_name, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSetNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 8-slot array, one slot for each index 0 to
        // 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSetNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the state object, at local index 0, is observed for changes;
        // the onboarding flag is a plain value.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.telnono.politie.ui.customview.ClearableTextInput) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.telnono.politie.ui.customview.ClearableTextInput) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveButton.setTag(null);
        // Records this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Sets only the 0x10 bit, which every mask in executeBindings includes, so the first pass
        // fills all three bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; other pending bits add nothing because 0x10 is already
                // part of every view's mask.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 30 and 18 are the ids the setters pass to notifyPropertyChanged. Any other id returns
        // false, telling the caller this binding has no such variable.
        if (30 == variableId) {
            setState((SetNameBindingState) variable);
        }
        else if (18 == variableId) {
            setIsOnboarding((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable SetNameBindingState State) {
        // Moves the change listener from any previous state object to this one, or removes it when
        // null, so property changes on the state arrive through onFieldChange.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's own property 30; requestRebind schedules the view
        // update rather than doing it here.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setIsOnboarding(@Nullable Boolean IsOnboarding) {
        // Not registered for changes, unlike the state, so only a new call to this setter updates
        // the button.
        this.mIsOnboarding = IsOnboarding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the state registered in setState; any other index reports no
                // change.
                return onChangeState((SetNameBindingState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(SetNameBindingState State, int fieldId) {
        // Field id 0 means the whole state changed, so bit 0x1 re-reads both names. 14 sets 0x4,
        // found only in the first-name mask 0x15, and 20 sets 0x8, found only in the last-name
        // mask 0x19, so a single-name change rewrites just that input. Other ids return false and
        // trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes arriving while views update
            // set fresh bits and get their own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateFirstName = null;
        com.telnono.politie.presentation.name.SetNameBindingState state = mState;
        java.lang.String stateLastName = null;
        boolean ifIsOnboardingTrueViewVisibleViewGoneIsOnboardingVisibleInt0 = false;
        int isOnboardingVisibleInt0 = 0;
        java.lang.Boolean isOnboarding = mIsOnboarding;

        // 0x1d is 0x1|0x4|0x8|0x10, every bit that can affect a name. A null state leaves both
        // names null, so the inputs receive null text.
        if ((dirtyFlags & 0x1dL) != 0) {
                if ((dirtyFlags & 0x15L) != 0 && state != null) {
                    // read state.firstName
                    stateFirstName = state.getFirstName();
                }
                if ((dirtyFlags & 0x19L) != 0 && state != null) {
                    // read state.lastName
                    stateLastName = state.getLastName();
                }
        }
        // safeUnbox turns a null flag into false. For example, isOnboarding true gives VISIBLE,
        // while false or null gives GONE, which takes the save button out of the layout.
        if ((dirtyFlags & 0x12L) != 0) {

                    // read safeUnbox(isOnboarding)
                    ifIsOnboardingTrueViewVisibleViewGoneIsOnboardingVisibleInt0 = androidx.databinding.ViewDataBinding.safeUnbox(isOnboarding);
            if((dirtyFlags & 0x12L) != 0) {
                if(ifIsOnboardingTrueViewVisibleViewGoneIsOnboardingVisibleInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (safeUnbox(isOnboarding)) ? View.VISIBLE : View.GONE
                isOnboardingVisibleInt0 = ((ifIsOnboardingTrueViewVisibleViewGoneIsOnboardingVisibleInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes the text only when a first-name bit is set. Flags of 0x8 alone (last name
        // changed) skip this, leaving the first-name input's current content untouched.
        if ((dirtyFlags & 0x15L) != 0) {
            this.firstNameInput.setText(stateFirstName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.lastNameInput.setText(stateLastName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.saveButton.setVisibility(isOnboardingVisibleInt0);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
