package com.quanerex.android.nfcpayments.core.wrapper.enrollment.thales

import kotlinx.coroutines.o

internal class TokenIdsAwaitAction(private val deferred: o<Array<String>>) {
    suspend operator fun invoke(): Array<String> = deferred.await()
}
