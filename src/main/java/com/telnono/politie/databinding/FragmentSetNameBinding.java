/*
 * Declares the data-binding class for the set-name screen: fields for the layout's views, two
 * bindable variables (a SetNameBindingState and an onboarding flag) and static factories. The
 * setters are abstract; FragmentSetNameBindingImpl supplies them and decides which views are
 * refreshed. Every inflate and bind overload funnels into ViewDataBinding's inflateInternal or
 * bind with the fragment_set_name layout, using the default DataBindingComponent unless one is
 * passed.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.politie.R;
import com.telnono.politie.presentation.name.SetNameBindingState;
import com.telnono.politie.ui.customview.ClearableTextInput;

/**
 * The type Fragment set name with binding.
 */
public abstract class FragmentSetNameBinding extends ViewDataBinding {
    @NonNull
    public final TextView chatInactiveTextView;

    @NonNull
    public final ClearableTextInput firstNameInput;

    @NonNull
    public final View iconCallForActionFirstName;

    @NonNull
    public final View iconCallForActionLastName;

    @NonNull
    public final ConstraintLayout inputFieldContainer;

    @NonNull
    public final ClearableTextInput lastNameInput;

    @NonNull
    public final Button saveButton;

    /**
     * Last value given to setState; getState returns it, and executeBindings reads it to fill the
     * name inputs. May be null.
     */
    @Bindable
    protected SetNameBindingState mState;

    /**
     * Boxed so it can be null. The implementation treats null as false when choosing the save
     * button's visibility.
     */
    @Bindable
    protected Boolean mIsOnboarding;

    /**
     * _localFieldCount is the number of observable variables the subclass registers listeners for;
     * the implementation passes 1, for the state object.
     */
    protected FragmentSetNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView chatInactiveTextView, ClearableTextInput firstNameInput,
        View iconCallForActionFirstName, View iconCallForActionLastName,
        ConstraintLayout inputFieldContainer, ClearableTextInput lastNameInput, Button saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatInactiveTextView = chatInactiveTextView;
        this.firstNameInput = firstNameInput;
        this.iconCallForActionFirstName = iconCallForActionFirstName;
        this.iconCallForActionLastName = iconCallForActionLastName;
        this.inputFieldContainer = inputFieldContainer;
        this.lastNameInput = lastNameInput;
        this.saveButton = saveButton;
    }

    /**
     * Implementations store the value and request a rebind; the views do not change until the
     * pending bindings run.
     */
    public abstract void setState(@Nullable SetNameBindingState state);

    @Nullable
    public SetNameBindingState getState() {
        return mState;
    }

    public abstract void setIsOnboarding(@Nullable Boolean isOnboarding);

    @Nullable
    public Boolean getIsOnboarding() {
        return mIsOnboarding;
    }

    @NonNull
    public static FragmentSetNameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers that configured none
        // still get a working binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSetNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSetNameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates the binding for it; attachToRoot true
        // adds the inflated view to root.
        return ViewDataBinding.<FragmentSetNameBinding>inflateInternal(inflater, R.layout.fragment_set_name, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSetNameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSetNameBinding>inflateInternal(inflater, R.layout.fragment_set_name, null, false, component);
    }

    public static FragmentSetNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSetNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the matching binding class; the cast assumes the
        // view was inflated from fragment_set_name.
        return (FragmentSetNameBinding)bind(component, view, R.layout.fragment_set_name);
    }
}
