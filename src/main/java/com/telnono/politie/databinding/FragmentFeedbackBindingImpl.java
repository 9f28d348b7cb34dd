/*
 * Concrete binding for the feedback layout. A static table maps twenty-five view ids to array
 * slots, mapBindings fills that array by walking the root view, and the private constructor casts
 * each slot and passes it to FragmentFeedbackBinding in alphabetical field order. The root
 * FrameLayout sits in slot 0 and is held here because the superclass has no field for it. The
 * binding has no variables or observables, so its cycle is one dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package com.telnono.politie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telnono.politie.R;
import com.telnono.politie.ui.customview.ConnectivityStatusBanner;
import com.telnono.politie.ui.customview.EditableMenuItemButton;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 25 and slot 0 is the root, hence the 26-entry array in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 1);
        sViewsWithIds.put(R.id.guidelineRight, 2);
        sViewsWithIds.put(R.id.heading, 3);
        sViewsWithIds.put(R.id.very_unhappy, 4);
        sViewsWithIds.put(R.id.unhappy, 5);
        sViewsWithIds.put(R.id.neutral, 6);
        sViewsWithIds.put(R.id.happy, 7);
        sViewsWithIds.put(R.id.very_happy, 8);
        sViewsWithIds.put(R.id.form, 9);
        sViewsWithIds.put(R.id.title_type, 10);
        sViewsWithIds.put(R.id.feedback_type, 11);
        sViewsWithIds.put(R.id.missing_feedback_type_subtitle, 12);
        sViewsWithIds.put(R.id.title_feedback_text, 13);
        sViewsWithIds.put(R.id.feedback_text, 14);
        sViewsWithIds.put(R.id.missing_feedback_text_subtitle, 15);
        sViewsWithIds.put(R.id.title_email, 16);
        sViewsWithIds.put(R.id.email_address, 17);
        sViewsWithIds.put(R.id.incorrect_email_text_subtitle, 18);
        sViewsWithIds.put(R.id.sendButton, 19);
        sViewsWithIds.put(R.id.guidelineBottom, 20);
        sViewsWithIds.put(R.id.feedbackSendSuccessFrame, 21);
        sViewsWithIds.put(R.id.feedbackSendSuccessAnimation, 22);
        sViewsWithIds.put(R.id.feedbackSendSuccessTitle, 23);
        sViewsWithIds.put(R.id.feedbackSendSuccessParagraph, 24);
        sViewsWithIds.put(R.id.connection_status_banner, 25);
    }
    /**
     * The root FrameLayout has no superclass field, so this class keeps its own reference.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * All bits set until invalidateAll narrows it to 0x1; zero means nothing is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the 25 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not the slot numbers: connectionStatusBanner
        // comes first from slot 25 and veryUnhappy last from slot 4. The 0 matches onFieldChange
        // never tracking a field.
        super(bindingComponent, root, 0
            , (ConnectivityStatusBanner) bindings[25]
            , (EditText) bindings[17]
            , (LottieAnimationView) bindings[22]
            , (ConstraintLayout) bindings[21]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (EditText) bindings[14]
            , (EditableMenuItemButton) bindings[11]
            , (LinearLayoutCompat) bindings[9]
            , (Guideline) bindings[20]
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (ImageButton) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[18]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (ImageButton) bindings[6]
            , (Button) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[8]
            , (ImageButton) bindings[4]
            );
        // The root is cast and its tag cleared before setRootTag records this binding on it.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind.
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
