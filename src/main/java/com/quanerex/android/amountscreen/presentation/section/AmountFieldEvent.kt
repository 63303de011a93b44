package com.quanerex.android.amountscreen.presentation.section

import com.quanerex.android.amountscreen.model.body.amountfield.AmountField

/**
 * What the amount field shows under the amount, or how it changes. Fields are @JvmField because
 * AmountFieldSectionHandler reads them from Java.
 */
sealed class AmountFieldEvent {

    /** An error under the field; the field turns to its error state. */
    open class ErrorMessage(@JvmField val state: String) : AmountFieldEvent() {
        val message: String get() = state

        override fun equals(other: Any?): Boolean =
            other is ErrorMessage && other.javaClass == javaClass && other.state == state

        override fun hashCode(): Int = state.hashCode()
    }

    /**
     * An error that the backend ranges of the amount field ask for; it also keeps the primary
     * button disabled (see ButtonStateMapper).
     */
    class ErrorMessage2(state: String) : ErrorMessage(state)

    /** A helper text under the field. */
    data class HelperMessage(@JvmField val state: String) : AmountFieldEvent() {
        val message: String get() = state
    }

    /** The balance text under the field changed. */
    data class BalanceChanged(@JvmField val state: String) : AmountFieldEvent() {
        val message: String get() = state
    }

    /** The balance is hidden (e.g. the amount went over the limit). */
    data object HiddenBalance : AmountFieldEvent()

    /** The balance text goes back to its initial value. */
    data object ResetBalance : AmountFieldEvent()

    /** A preset tag was chosen: [state] is its amount, shown with [numberOfDecimals]. */
    data class PresetTagSelected(
        @JvmField val state: String,
        @JvmField val numberOfDecimals: Int
    ) : AmountFieldEvent()

    /** Another amount field replaces the shown one (a currency option was chosen). */
    data class AmountFieldUpdated(@JvmField val amountField: AmountField) : AmountFieldEvent()
}
