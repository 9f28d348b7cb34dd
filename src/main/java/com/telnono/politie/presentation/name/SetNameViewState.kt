/*
 * Snapshot of the entered first and last name, both empty by default.
 */
package com.telnono.politie.presentation.name

data class SetNameViewState(var firstName: String = "",
                            var lastName: String = "")
