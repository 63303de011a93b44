/*
 * Closed set of screen states that BaseViewModel emits. Loading, layout and the default error are
 * singletons. The two error classes carry data and define equality, hashing and text by hand, so
 * states with equal fields compare equal.
 */
package com.mercadopago.android.multiplayer.commons.core.mvvm

import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext
import com.mercadopago.android.multiplayer.commons.tracking.TrackingSender

sealed class ViewState2 {

    object LoadingState : ViewState2()

    /**
     * Every field has a default, so an empty ApiErrorState is valid.
     */
    class ApiErrorState(
        val errorContext: ErrorCodeContext? = null,
        val listenerRetryTrack: TrackingSender? = null,
        val error: String = "",
        val view: String = "",
        val isShareReceiptFFEnabled: Boolean = false,
        val exception: Exception? = null
    ) : ViewState2() {
        /**
         * Compares all six fields. Throwable does not override equals, so two states holding
         * different exception objects are unequal even with the same message.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ApiErrorState) return false

            if (errorContext != other.errorContext) return false
            if (listenerRetryTrack != other.listenerRetryTrack) return false
            if (error != other.error) return false
            if (view != other.view) return false
            if (isShareReceiptFFEnabled != other.isShareReceiptFFEnabled) return false
            if (exception != other.exception) return false

            return true
        }

        /**
         * Combines the same fields as equals with the multiplier 31, so equal states hash equally.
         * A null field contributes 0, and 1231 or 1237 matches java.lang.Boolean hashing.
         */
        override fun hashCode(): Int {
            var result = errorContext?.hashCode() ?: 0
            result = 31 * result + (listenerRetryTrack?.hashCode() ?: 0)
            result = 31 * result + error.hashCode()
            result = 31 * result + view.hashCode()
            result = 31 * result + (if (isShareReceiptFFEnabled) 1231 else 1237)
            result = 31 * result + (exception?.hashCode() ?: 0)
            return result
        }

        /**
         * Labelled "Error(" rather than with the class name.
         */
        override fun toString(): String =
            "Error(errorContext=$errorContext, listenerRetryTrack=$listenerRetryTrack, error=$error, view=$view, isShareReceiptFFEnabled=$isShareReceiptFFEnabled, exception=$exception)"
    }

    object DefaultErrorState : ViewState2()

    class DetailedErrorState(val error: Throwable, val errorContext: ErrorContext) : ViewState2() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is DetailedErrorState) return false

            // Equal only when both the throwable and the context are equal.
            return (error == other.error) && (errorContext == other.errorContext)
        }

        /**
         * Mixes the two fields that equals compares, keeping hashing consistent with it.
         */
        override fun hashCode(): Int = (error.hashCode() * 31) + errorContext.hashCode()

        /**
         * Labelled "DetailDefaultError" rather than with the class name.
         */
        override fun toString(): String = "DetailDefaultError(error=$error, errorContext=$errorContext)"

    }

    object LayoutState : ViewState2()
}
