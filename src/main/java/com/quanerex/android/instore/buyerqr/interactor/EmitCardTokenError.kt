/*
 * Turns a tokenization failure into either an emitted invalid card token or a thrown app-level
 * exception, after clearing the payment method's cvv. A required-cvv error maps by its reason:
 * ESC_DISABLED or NO_ESC, compared ignoring case, gives NoEscStoredException, and any other
 * reason, null included, gives InvalidESCException. Network and timeout errors map to their app
 * counterparts; everything else becomes UnknownException carrying the original message.
 */
package com.quanerex.android.instore.buyerqr.interactor

import com.quanerex.android.instore.buyerqr.dtos.BuyerQrPaymentMethod
import com.quanerex.android.instore.buyerqr.dtos.CardToken
import com.quanerex.android.instore.commons.exceptions.NoInternetConnectionException
import com.quanerex.android.instore.commons.exceptions.TimeOutException
import com.quanerex.android.instore.commons.exceptions.UnknownException
import com.quanerex.android.smarttokenization.data.NoInternetException
import com.quanerex.android.smarttokenization.data.RequiredCvvException
import com.quanerex.android.smarttokenization.data.TimeoutException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<CardToken>.emitCardTokenError(
    paymentMethod: BuyerQrPaymentMethod?,
    e: Throwable
) {
    paymentMethod?.cvv = ""
    @Suppress("UnnecessaryVariable")
    val throwable: Throwable = when (e) {
        is RequiredCvvException -> {
            val cvvReason = e.requiredCvvReason
            if ("ESC_DISABLED".equals(cvvReason, true) ||
                "NO_ESC".equals(cvvReason, true)
            ) NoEscStoredException() else InvalidESCException()
        }

        is NoInternetException -> NoInternetConnectionException()
        is TimeoutException -> TimeOutException()
        else -> UnknownException(e.message)
    }
    // Only InvalidESCException is absorbed, as a token with status "invalid" sent to the
    // collector; every other mapped exception propagates to the caller.
    when (throwable) {
        is InvalidESCException -> {
            emit(CardToken.Builder().withStatus("invalid").build())
        }

        else -> {
            throw throwable
        }
    }
}
