/*
 * Mirrors a SetNameViewState into two bindable name properties for data binding. Their setters are
 * private, so refresh is the only way in, and each setter notifies its own field only when the
 * value really differs, so bound views redraw only on a real change.
 */
package com.telnono.politie.presentation.name

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.telnono.politie.BR

class SetNameBindingState : BaseObservable() {

    @Bindable
    var firstName = ""
        private set(value) {
            val update = value != field
            field = value
            if (update) {
                notifyPropertyChanged(BR.firstName)
            }
        }

    @Bindable
    var lastName = ""
        private set(value) {
            val update = value != field
            field = value
            if (update) {
                notifyPropertyChanged(BR.lastName)
            }
        }

    /**
     * Called with each new view state; copying in names that match the current ones sends no
     * notification.
     */
    fun refresh(state: SetNameViewState) {
        updateFirstName(state.firstName)
        updateLastName(state.lastName)
    }

    private fun updateFirstName(firstName: String) {
        this.firstName = firstName
    }

    private fun updateLastName(lastName: String) {
        this.lastName = lastName
    }
}
