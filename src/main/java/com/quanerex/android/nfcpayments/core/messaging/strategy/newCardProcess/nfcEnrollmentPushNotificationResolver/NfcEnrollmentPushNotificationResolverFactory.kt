/*
 * Picks the enrollment notification resolver from the tap-and-pay, NFC-activated and token-ready
 * validator results, all through suspend calls. When two or more of those three conditions hold,
 * the multiple-pendency resolver wins. Otherwise at most one holds, so the later branches select
 * its single resolver or fall back to the default.
 */
package com.quanerex.android.nfcpayments.core.messaging.strategy.newCardProcess.nfcEnrollmentPushNotificationResolver

import android.content.Context
import com.quanerex.android.nfcpayments.core.configuration.nfcPushWordings.repository.NfcPushWordingsRepository
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.NfcActivatedConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.RestrictiveTapAndPayValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.TokenReadyValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.DefaultTapAndPayConstraintValidator

internal object NfcEnrollmentPushNotificationResolverFactory {

    suspend fun create(
        context: Context,
        repository: NfcPushWordingsRepository
    ): NfcEnrollmentNotificationResolver = when {
        // Must stay first: later branches test each condition alone, so restrictive and
        // token-ready both true counts 2 here and picks the multiple resolver rather than the
        // restrictive one.
        checkMoreThenOnePendency(context) -> MultiplePendencyNotificationResolver(repository)
        checkRestrictive(context) -> NfcEnrollmentNotificationResolver2(repository)
        NfcActivatedConstraintValidator.getInstance(context).checkSatisfied() -> PendencyNotificationResolver(repository)
        TokenReadyValidator.getInstance(context).checkSatisfied() -> ApprovedNotificationResolver(repository)
        else -> DefaultNotificationResolver(repository)
    }

    private suspend fun checkMoreThenOnePendency(context: Context): Boolean {
        var count = 0
        if (checkRestrictive(context)) count++
        if (NfcActivatedConstraintValidator.getInstance(context).checkSatisfied()) count++
        if (TokenReadyValidator.getInstance(context).checkSatisfied()) count++
        return count > 1
    }

    /**
     * Restrictive means the restrictive validator is not satisfied while the default tap-and-pay
     * validator is.
     */
    private suspend fun checkRestrictive(context: Context): Boolean =
        !RestrictiveTapAndPayValidator.getInstance(context).checkSatisfied() &&
            DefaultTapAndPayConstraintValidator.getInstance(context).checkSatisfied()
}
