/*
 * Fetches the store page through the decider's flow and hands each response to onSuccess or
 * onError.
 */
package com.quanerex.android.discounts.payers.vsp.ui

import com.quanerex.android.discounts.payers.core.networkboundresource.flowextensions.CollectResponseCollector

internal suspend fun StoreViewModel.loadStorePageFlow(isRefreshing: Boolean) {
    // On error, the retry strategy reloads the page through loadStorePage.
    storeInteractorDecider.fetchStoreFlow(isRefreshing).collect(CollectResponseCollector(
        errorBlock = { onError(it, showErrorStrategy = { this@loadStorePageFlow.loadStorePage() }) },
        successBlock = this::onSuccess
    ))
}
