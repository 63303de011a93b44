/*
 * Names three date bucket states; getBy uppercases a string and throws IllegalArgumentException on
 * unknown names.
 */
package com.quanerex.android.creditcard.duedate.components.states

enum class DateSelectorState {
    IDLE,
    DISABLED,
    SELECTED;

    companion object {

        fun getBy(value: String): DateSelectorState {
            return valueOf(value.uppercase())
        }
    }
}
