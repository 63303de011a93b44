/*
 * Wraps a collector so that only HistoryResponse values whose profileId equals the given id pass
 * through. Two nulls compare equal, so a null id lets id-less responses through.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation

import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.HistoryResponse
import kotlinx.coroutines.flow.FlowCollector

class HistoryProfileFilter(
    private val upstream: FlowCollector<HistoryResponse>,
    private val profileId: String?
) : FlowCollector<HistoryResponse> {

    override suspend fun emit(value: HistoryResponse) {
        if (value.profileId == profileId) {
            upstream.emit(value)
        }
    }
}
