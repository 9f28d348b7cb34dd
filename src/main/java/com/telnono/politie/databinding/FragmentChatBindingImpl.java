/*
 * Keeps pending work as bits in mDirtyFlags. setState and notifyChange on the state set 0x1;
 * changes to chatActive, clientChatMessage and fileSharingEnabled set 0x2, 0x4 and 0x8;
 * invalidateAll sets 0x10. executeBindings takes and clears the bits under the lock, reads only
 * the state properties whose masks match, applies them to their views and then runs the included
 * inactive-chat binding. Because the state is registered as observable, a property change rebinds
 * without a new setState call.
 */
package com.telnono.politie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.politie.R;
import com.telnono.politie.presentation.chat.ChatBindingState;
import com.telnono.politie.ui.chat.FloatingActionButtonCounter;
import com.telnono.politie.ui.customview.ConnectivityStatusBanner;

/**
 * Binding for fragment_chat. From the state: an active chat shows the messages and hides the
 * inactive-chat instructions (and the reverse), the text input follows clientChatMessage and the
 * add-media button shows only while file sharing is enabled.
 */
public class FragmentChatBindingImpl extends FragmentChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The instructions container (slot 1) holds the inactive_chat include, which goes to
        // slot 5. Slots 1 to 4 are found through their binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1,
            new String[] {"inactive_chat"},
            new int[] {5},
            new int[] {R.layout.inactive_chat});
        sViewsWithIds = new SparseIntArray();
        // These nine views, in slots 6 to 14, are found by id rather than by binding tag.
        sViewsWithIds.put(R.id.connection_status_banner, 6);
        sViewsWithIds.put(R.id.messages_recycler_view, 7);
        sViewsWithIds.put(R.id.fab, 8);
        sViewsWithIds.put(R.id.icon_tick_error, 9);
        sViewsWithIds.put(R.id.icon_tick_sub, 10);
        sViewsWithIds.put(R.id.icon_tick_unsub, 11);
        sViewsWithIds.put(R.id.chat_input_container, 12);
        sViewsWithIds.put(R.id.send_button, 13);
        sViewsWithIds.put(R.id.separator, 14);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills fifteen slots: the root at 0, the tagged views at 1 to 4, the include
        // at 5 and the id-mapped views at 6 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the state, as localFieldId 0.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (LinearLayout) bindings[12]
            , (ConnectivityStatusBanner) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (FloatingActionButtonCounter) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (InactiveChatBinding) bindings[5]
            , (RecyclerView) bindings[7]
            , (ImageButton) bindings[13]
            , (View) bindings[14]
            , (EditText) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find these bound views.
        this.addMediaButton.setTag(null);
        this.chatContentContainer.setTag(null);
        this.constraintLayout.setTag(null);
        // Makes the include route its rebind requests through this binding.
        setContainedBinding(this.inactiveChatLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInput.setTag(null);
        setRootTag(root);
        // Sets the all-fields bit, so the first pass applies every state property even while the
        // state is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in each of the masks 0x13, 0x15 and 0x19, so every view is
                // refreshed.
                mDirtyFlags = 0x10L;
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
        // Work pending in the include counts as pending here too.
        return inactiveChatLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setState((ChatBindingState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable ChatBindingState State) {
        // Registers this binding as a listener on the new state in local slot 0 and drops the
        // listener on the old state, so property changes reach onFieldChange.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inactiveChatLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((ChatBindingState) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property sets only its own bit, so any other property change returns false and
     * leaves the flags alone.
     */
    private boolean onChangeState(ChatBindingState State, int fieldId) {
        // fieldId 0 (notifyChange) means every property changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 13) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags in the same locked step means a change during this pass sets a
            // fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        ChatBindingState state = mState;
        // A null state reads as an inactive chat with no message and no file sharing.
        boolean stateChatActive = false;
        String stateClientChatMessage = null;
        boolean stateFileSharingEnabled = false;
        int stateChatActiveViewVISIBLEViewGONE = 0;
        int stateChatActiveViewGONEViewVISIBLE = 0;
        int stateFileSharingEnabledViewVISIBLEViewGONE = 0;

        // 0x1f covers all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                if (state != null) {
                    // read state.chatActive
                    stateChatActive = state.isChatActive();
                }
                stateChatActiveViewVISIBLEViewGONE = ((stateChatActive) ? (View.VISIBLE) : (View.GONE));
                // The inverse of the line above, so exactly one of the two containers is visible
                // at a time.
                stateChatActiveViewGONEViewVISIBLE = ((stateChatActive) ? (View.GONE) : (View.VISIBLE));
            }
            // Example: a change to clientChatMessage alone sets 0x4; 0x4 & 0x15 is nonzero while
            // 0x4 & 0x13 and 0x4 & 0x19 are zero, so only the text is read and set.
            if ((dirtyFlags & 0x15L) != 0) {
                if (state != null) {
                    // read state.clientChatMessage
                    stateClientChatMessage = state.getClientChatMessage();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (state != null) {
                    // read state.fileSharingEnabled
                    stateFileSharingEnabled = state.getFileSharingEnabled();
                }
                // Example: fileSharingEnabled false, or a null state, gives GONE.
                stateFileSharingEnabledViewVISIBLEViewGONE = ((stateFileSharingEnabled) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.addMediaButton.setVisibility(stateFileSharingEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.chatContentContainer.setVisibility(stateChatActiveViewVISIBLEViewGONE);
            this.constraintLayout.setVisibility(stateChatActiveViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The adapter skips setting the text when its contents are unchanged, so a rebind with
            // the same message leaves the field as the user sees it.
            TextViewBindingAdapter.setText(this.textInput, stateClientChatMessage);
        }
        // Runs the include's own pending bindings in this pass; nothing from the state is
        // forwarded to it.
        executeBindingsOn(inactiveChatLayout);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): state.chatActive
        flag 2 (0x4L): state.clientChatMessage
        flag 3 (0x8L): state.fileSharingEnabled
        flag 4 (0x10L): null
    flag mapping end*/
}
