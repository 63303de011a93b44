/*
 * Builds a throwaway IO coroutine scope on each call, reads the auth token inside it, and hands
 * that token to the prefetch use case.
 */
package com.quanerex.android.instore.presentation.buyerqr.configurer

import com.quanerex.android.instore.commons.utils.ISAuthenticationInstance
import com.quanerex.android.instore.presentation.di.domain.ISUseCaseModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Prefetches the buyer QR data in the background with the current auth token.
 */
internal object ISBuyerQrConfigurator {

    fun prefetch() {
        // The scope is not stored, so the caller returns at once and gets no job to await or
        // cancel.
        CoroutineScope(Dispatchers.IO).launch {
            val authToken = ISAuthenticationInstance.getAuthToken()
            ISUseCaseModule()
                .buyerQrPrefetchUseCase
                .get()
                .invoke(authToken)
        }
    }
}
