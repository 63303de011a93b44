package com.quanerex.android.nfcpayments.core.wrapper.enrollment.thales

import com.quanerex.android.nfcpayments.core.wrapper.enrollment.model.EligibilityResult
import kotlinx.coroutines.o

internal class EligibilityAwaitAction(private val deferred: o<EligibilityResult>) {
    suspend operator fun invoke(): EligibilityResult = deferred.await()
}
