/*
 * Wraps a collector so that only ProfileResponse values whose profileId equals the given id pass
 * through. Two nulls compare equal, so a null id lets id-less responses through.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation

import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.ProfileResponse
import kotlinx.coroutines.flow.FlowCollector

class ProfileDataFilter(
    private val upstream: FlowCollector<ProfileResponse>,
    private val profileId: String?
) : FlowCollector<ProfileResponse> {

    override suspend fun emit(value: ProfileResponse) {
        if (value.profileId == profileId) {
            upstream.emit(value)
        }
    }
}
