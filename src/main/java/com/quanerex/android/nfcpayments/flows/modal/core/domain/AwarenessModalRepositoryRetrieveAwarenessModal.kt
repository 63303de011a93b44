/*
 * Extension on AwarenessModalRepository that returns the awareness modal model obtained from its
 * local storage data source's fetch.
 */
package com.quanerex.android.nfcpayments.flows.modal.core.domain

import com.quanerex.android.nfcpayments.flows.genericFallback.core.domain.model.GenericFallbackModel

internal suspend fun AwarenessModalRepository.retrieveAwarenessModal(): GenericFallbackModel {
    return localStorageDataSource.fetch()
}
