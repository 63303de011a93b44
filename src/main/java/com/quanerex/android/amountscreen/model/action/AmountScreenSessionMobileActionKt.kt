/*
 * Converts a throwable into the AmountScreenError sent to the error screen.
 */
@file:JvmName("AmountScreenSessionMobileActionKt")

package com.quanerex.android.amountscreen.model.action

import com.quanerex.android.ccapsdui.model.error.ErrorContext

/**
 * Team and number are fixed; a null message becomes an empty detail.
 */
fun Throwable.toSessionAmountScreenError(): AmountScreenError {
    return AmountScreenError(
        errorContext = ErrorContext(
            team = "AMS",
            number = 2,
            detail = this.message.orEmpty()
        ),
        throwable = this
    )
}
