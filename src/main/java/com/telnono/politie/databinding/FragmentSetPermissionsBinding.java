/*
 * Declares the data-binding class for the set-permissions screen. It holds final fields for three
 * SwitchButton toggles, a save button, a text view and a notification alert made of a
 * ConstraintLayout Group, an icon and a text. Two bindable Boolean variables, isChecked and
 * isOnboarding, are stored here, with abstract setters. Every inflate and bind overload resolves
 * to ViewDataBinding's inflateInternal or bind with the fragment_set_permissions layout and the
 * default DataBindingComponent unless one is given.
 */
package com.telnono.politie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.politie.R;
import com.telnono.politie.ui.customview.SwitchButton;

/**
 * Binding for the set permissions fragment layout.
 */
public abstract class FragmentSetPermissionsBinding extends ViewDataBinding {
    @NonNull
    public final TextView chatInactiveTextView;
    /**
     * A Group sets the visibility of all views it references together, so the alert's views can be
     * shown or hidden through this one field.
     */
    @NonNull
    public final Group notificationAlert;
    @NonNull
    public final ImageView notificationAlertIcon;
    @NonNull
    public final TextView notificationAlertText;
    @NonNull
    public final Button saveButton;

    @NonNull
    public final SwitchButton switchDirectCallPermission;

    @NonNull
    public final SwitchButton switchLocationPermission;

    @NonNull
    public final SwitchButton switchNotificationPermission;

    /**
     * Boxed and nullable; getIsChecked returns whatever was last stored, null before any set.
     */
    @Bindable
    protected Boolean mIsChecked;

    @Bindable
    protected Boolean mIsOnboarding;

    /**
     * Views arrive already resolved from the layout; this constructor only stores them and passes
     * the component, root and observable-field count to ViewDataBinding.
     */
    protected FragmentSetPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView chatInactiveTextView, Group notificationAlert,
        ImageView notificationAlertIcon, TextView notificationAlertText, Button saveButton,
        SwitchButton switchDirectCallPermission, SwitchButton switchLocationPermission,
        SwitchButton switchNotificationPermission) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatInactiveTextView = chatInactiveTextView;
        this.notificationAlert = notificationAlert;
        this.notificationAlertIcon = notificationAlertIcon;
        this.notificationAlertText = notificationAlertText;
        this.saveButton = saveButton;
        this.switchDirectCallPermission = switchDirectCallPermission;
        this.switchLocationPermission = switchLocationPermission;
        this.switchNotificationPermission = switchNotificationPermission;
    }

    /**
     * Abstract, so any binding returned by inflate or bind is a concrete subclass that supplies
     * this setter.
     */
    public abstract void setIsChecked(@Nullable Boolean isChecked);

    @Nullable
    public Boolean getIsChecked() {
        return mIsChecked;
    }

    public abstract void setIsOnboarding(@Nullable Boolean isOnboarding);

    @Nullable
    public Boolean getIsOnboarding() {
        return mIsOnboarding;
    }

    @NonNull
    public static FragmentSetPermissionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not configure one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSetPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSetPermissionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; the binding is returned
        // either way.
        return ViewDataBinding.<FragmentSetPermissionsBinding>inflateInternal(inflater, R.layout.fragment_set_permissions, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSetPermissionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSetPermissionsBinding>inflateInternal(inflater, R.layout.fragment_set_permissions, null, false, component);
    }

    public static FragmentSetPermissionsBinding bind(@NonNull View view) {
        // The view passed here must come from fragment_set_permissions for the cast in the
        // overload below to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSetPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to create for the view before the
        // result is cast.
        return (FragmentSetPermissionsBinding)bind(component, view, R.layout.fragment_set_permissions);
    }
}
