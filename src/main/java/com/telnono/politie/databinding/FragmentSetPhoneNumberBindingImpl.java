/*
 * Keeps the phone number screen in step with one observable SetPhoneNumberBindingState. It updates
 * the country code and flag, the number input, the save button's enabled state, text and
 * visibility, and the two validation fields with their accessibility texts. setState registers the
 * state as observable field 0, so its property notifications come back through onFieldChange to
 * onChangeState, which sets one dirty bit per property from 0x1 (whole object) to 0x200;
 * invalidateAll uses 0x400. executeBindings snapshots and clears the bits, reads only the
 * properties whose masks are hit, derives visibilities and string choices, then writes each view
 * whose mask is set. Every mask that guards a view write contains 0x1 and 0x400, so a new state or
 * a full refresh updates all views.
 */
package com.telnono.politie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnono.politie.R;

public class FragmentSetPhoneNumberBindingImpl extends FragmentSetPhoneNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids without binding expressions get slots 7 to 14; slots 1 to 6 hold the views whose
        // tags the constructor clears, and slot 0 holds the root.
        sViewsWithIds.put(R.id.onboarding_phone_explanation, 7);
        sViewsWithIds.put(R.id.phone_number_text_input_container, 8);
        sViewsWithIds.put(R.id.phone_number_label, 9);
        sViewsWithIds.put(R.id.country_picker, 10);
        sViewsWithIds.put(R.id.drop_down_button, 11);
        sViewsWithIds.put(R.id.clear_text_button, 12);
        sViewsWithIds.put(R.id.underline_has_focus, 13);
        sViewsWithIds.put(R.id.underline_not_focused, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSetPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSetPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the state object, which setState registers at index 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (com.telnono.politie.ui.customview.TextValidationField) bindings[5]
            , (com.telnono.politie.ui.customview.TextValidationField) bindings[4]
            );
        this.countryCode.setTag(null);
        this.countryFlag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberTextInput.setTag(null);
        this.saveButton.setTag(null);
        this.validationFieldDigitLength.setTag(null);
        this.validationFieldStartNumber.setTag(null);
        setRootTag(root);
        // Sets 0x400, so the first executeBindings writes every view, using null-state defaults
        // until a state is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 lies outside the ten property bits 0x1 to 0x200 but is part of every read
                // and write mask below, so this one assignment forces a full pass.
                mDirtyFlags = 0x400L;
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
        // 30 is the variable id of state, also used in notifyPropertyChanged below; a non-null
        // value of another type throws ClassCastException.
        if (30 == variableId) {
            setState((com.telnono.politie.presentation.phonenumber.SetPhoneNumberBindingState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.telnono.politie.presentation.phonenumber.SetPhoneNumberBindingState State) {
        // updateRegistration swaps whatever was registered at index 0 for the new object, so only
        // the current state's property changes reach onFieldChange.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new state object refreshes every view, not just the
            // properties that differ.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only index 0 is ever registered; any other index returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.telnono.politie.presentation.phonenumber.SetPhoneNumberBindingState) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a state property id to its dirty bit. Returning true reports that the change matters,
     * so a rebind follows; ids not listed return false and are ignored. Property id 0 means the
     * whole object changed and sets 0x1, which every mask includes.
     */
    private boolean onChangeState(com.telnono.politie.presentation.phonenumber.SetPhoneNumberBindingState State, int fieldId) {
        // whole state
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // countryFlagResId
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // countryCode
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // phoneNumber
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // dutchPhoneNumber
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // showStartWith6ValidPhoneNumber
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // hasValidInputLength
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // enableNextButton
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // nextButtonText
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // nextButtonVisible
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnono.politie.presentation.phonenumber.SetPhoneNumberBindingState state = mState;
        boolean stateDutchPhoneNumber = false;
        java.lang.String statePhoneNumber = null;
        boolean stateEnableNextButton = false;
        int stateNextButtonText = 0;
        java.lang.String countryCodeText = null;
        boolean stateShowStartWith6ValidPhoneNumber = false;
        java.lang.String startNumberAccessibilityText = null;
        int stateCountryFlagResId = 0;
        boolean stateNextButtonVisible = false;
        int stateNextButtonVisibleViewVISIBLEViewGONE = 0;
        boolean stateDutchPhoneNumberAndValidInputLength = false;
        java.lang.String digitLengthCriteriaText = null;
        java.lang.String digitLengthInvalidAccessibilityText = null;
        java.lang.String digitLengthAccessibilityText = null;
        boolean stateHasValidInputLength = false;
        int stateDutchPhoneNumberViewVISIBLEViewGONE = 0;

        // 0x7ff is all ten property bits plus 0x400; when none of them is set, no property is read
        // and only the derived checks further down run.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask here is one property bit plus 0x1 and 0x400; in this case 0x8 is
            // phoneNumber. With a null state, statePhoneNumber stays null.
            if ((dirtyFlags & 0x409L) != 0) {

                    if (state != null) {
                        // read state.phoneNumber
                        statePhoneNumber = state.getPhoneNumber();
                    }
            }
            // 0x451 adds hasValidInputLength (0x40) to dutchPhoneNumber (0x10), because the
            // digit-length accessibility text below depends on both.
            if ((dirtyFlags & 0x451L) != 0) {

                    if (state != null) {
                        // read state.dutchPhoneNumber
                        stateDutchPhoneNumber = state.isDutchPhoneNumber();
                    }
                if((dirtyFlags & 0x411L) != 0) {
                    if(stateDutchPhoneNumber) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x8000L) != 0) {
                    if(stateDutchPhoneNumber) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x451L) != 0) {
                    if(stateDutchPhoneNumber) {
                        // Bit 0x100000 marks a Dutch number under mask 0x451, which makes the
                        // check after this block reread hasValidInputLength.
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // Mask 0x411 is dutchPhoneNumber alone. A Dutch number gives a visible
                // start-number field and the Dutch size criteria text; a foreign number gives GONE
                // and the foreign criteria text.
                if((dirtyFlags & 0x411L) != 0) {
                        // read state.dutchPhoneNumber ? View.VISIBLE : View.GONE
                        stateDutchPhoneNumberViewVISIBLEViewGONE = ((stateDutchPhoneNumber) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read state.dutchPhoneNumber ? @string/dutch_number_size_validation_criteria : @string/foreign_number_size_validation_criteria
                        digitLengthCriteriaText = ((stateDutchPhoneNumber) ? (validationFieldDigitLength.getResources().getString(R.string.dutch_number_size_validation_criteria)) : (validationFieldDigitLength.getResources().getString(R.string.foreign_number_size_validation_criteria)));
                }
            }
            // 0x80 is enableNextButton; a null state leaves it false, which disables the save
            // button.
            if ((dirtyFlags & 0x481L) != 0) {
                if (state != null) {
                    // read state.enableNextButton
                    stateEnableNextButton = state.getEnableNextButton();
                }
            }
            // 0x40 is hasValidInputLength, which sets the digit-length field's active state.
            if ((dirtyFlags & 0x441L) != 0) {

                    if (state != null) {
                        // read state.hasValidInputLength
                        stateHasValidInputLength = state.getHasValidInputLength();
                    }
            }
            // nextButtonText is an int that is later passed to Button.setText(int), so it serves
            // as a string resource id.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (state != null) {
                        // read state.nextButtonText
                        stateNextButtonText = state.getNextButtonText();
                    }
            }
            // 0x2 is countryFlagResId, an int handed to the flag image adapter; it stays 0 when
            // the state is null.
            if ((dirtyFlags & 0x403L) != 0) {

                    if (state != null) {
                        // read state.countryFlagResId
                        stateCountryFlagResId = state.getCountryFlagResId();
                    }
            }
            // 0x200 is nextButtonVisible: true gives VISIBLE, while false, including a null state,
            // gives GONE.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (state != null) {
                        // read state.nextButtonVisible
                        stateNextButtonVisible = state.getNextButtonVisible();
                    }
                if((dirtyFlags & 0x601L) != 0) {
                    if(stateNextButtonVisible) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                    // read stateNextButtonVisible ? View.VISIBLE : View.GONE
                    stateNextButtonVisibleViewVISIBLEViewGONE = ((stateNextButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x20 is showStartWith6ValidPhoneNumber; it picks the valid or invalid accessibility
            // text and the active state of the start-number field.
            if ((dirtyFlags & 0x421L) != 0) {
                if (state != null) {
                    // read state.showStartWith6ValidPhoneNumber
                    stateShowStartWith6ValidPhoneNumber = state.getShowStartWith6ValidPhoneNumber();
                }
                if((dirtyFlags & 0x421L) != 0) {
                    if(stateShowStartWith6ValidPhoneNumber) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }

                        // read state.showStartWith6ValidPhoneNumber ? @string/dutch_number_start_validation_criteria_accessibilty_valid : @string/dutch_number_start_validation_criteria_accessibilty_invalid
                        startNumberAccessibilityText = ((stateShowStartWith6ValidPhoneNumber) ? (validationFieldStartNumber.getResources().getString(R.string.dutch_number_start_validation_criteria_accessibilty_valid)) : (validationFieldStartNumber.getResources().getString(R.string.dutch_number_start_validation_criteria_accessibilty_invalid)));
            }
            // 0x4 is countryCode; the "+" is always prepended, so a null state gives the text
            // "+null".
            if ((dirtyFlags & 0x405L) != 0) {

                        // read "+" + state.countryCode
                        countryCodeText = "+" + (state != null ? state.getCountryCode() : null);
            }
        }
        // When mask 0x451 is hit but 0x441 was not (for example, only dutchPhoneNumber changed),
        // the read above was skipped. So hasValidInputLength is read here for a Dutch number,
        // giving the combined check below a current value.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (state != null) {
                    // read state.hasValidInputLength
                    stateHasValidInputLength = state.getHasValidInputLength();
                }
        }
        // A valid input length only counts for a Dutch number; for a foreign number the result is
        // false whatever hasValidInputLength says.
        if ((dirtyFlags & 0x451L) != 0) {

                // read state.dutchPhoneNumber ? state.hasValidInputLength : false
                stateDutchPhoneNumberAndValidInputLength = ((stateDutchPhoneNumber) ? (stateHasValidInputLength) : (false));
            if((dirtyFlags & 0x451L) != 0) {
                if(stateDutchPhoneNumberAndValidInputLength) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    // 0x8000 selects the invalid-text branch computed next; for a foreign number
                    // that branch yields the foreign size criteria text.
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {

                // read state.dutchPhoneNumber ? @string/dutch_number_size_validation_criteria_accessibilty_invalid : @string/foreign_number_size_validation_criteria
                digitLengthInvalidAccessibilityText = ((stateDutchPhoneNumber) ? (validationFieldDigitLength.getResources().getString(R.string.dutch_number_size_validation_criteria_accessibilty_invalid)) : (validationFieldDigitLength.getResources().getString(R.string.foreign_number_size_validation_criteria)));
        }
        // Example: Dutch with a valid length gives the Dutch valid accessibility text, Dutch and
        // too short gives the Dutch invalid text, and a foreign number gives the foreign criteria
        // text.
        if ((dirtyFlags & 0x451L) != 0) {

                // read valid Dutch number length ? @string/dutch_number_size_validation_criteria_accessibilty_valid : digitLengthInvalidAccessibilityText
                digitLengthAccessibilityText = ((stateDutchPhoneNumberAndValidInputLength) ? (validationFieldDigitLength.getResources().getString(R.string.dutch_number_size_validation_criteria_accessibilty_valid)) : (digitLengthInvalidAccessibilityText));
        }
        // All values are derived before any view is written; each write below runs only when its
        // mask matches the bits taken at the start.
        if ((dirtyFlags & 0x405L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCode, countryCodeText);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            com.telnono.politie.ui.onboarding.BindingAdapter.setImageResource(this.countryFlag, stateCountryFlagResId);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text already equals the new
            // value, so echoing the typed number back from the state does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberTextInput, statePhoneNumber);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // Enabled state, text and visibility of the save button each have their own mask, so a
            // change to one property rewrites only that attribute.
            this.saveButton.setEnabled(stateEnableNextButton);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.saveButton.setText(stateNextButtonText);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.saveButton.setVisibility(stateNextButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x451L) != 0) {

            // The accessibility text depends on both dutchPhoneNumber and hasValidInputLength,
            // hence mask 0x451.
            com.telnono.politie.ui.onboarding.BindingAdapter.setValidationFieldAccessibility(this.validationFieldDigitLength, digitLengthAccessibilityText);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            // Marks the digit-length field active whenever the input length is valid, regardless
            // of country.
            com.telnono.politie.ui.onboarding.BindingAdapter.setActive(this.validationFieldDigitLength, stateHasValidInputLength);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            com.telnono.politie.ui.onboarding.BindingAdapter.setText(this.validationFieldDigitLength, digitLengthCriteriaText);
            // The start-number field is visible only for Dutch numbers, driven by the same bit as
            // the criteria text above.
            this.validationFieldStartNumber.setVisibility(stateDutchPhoneNumberViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            com.telnono.politie.ui.onboarding.BindingAdapter.setValidationFieldAccessibility(this.validationFieldStartNumber, startNumberAccessibilityText);
            // Both the accessibility text and the active state of the start-number field follow
            // showStartWith6ValidPhoneNumber.
            com.telnono.politie.ui.onboarding.BindingAdapter.setActive(this.validationFieldStartNumber, stateShowStartWith6ValidPhoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
