/*
 * Passes a profile response on to the wrapped flow collector only when its profileId equals the
 * one given, and drops every other response.
 */
package com.mercadopago.android.moneyout.features.profile.presentation

import com.mercadopago.android.moneyout.features.profile.data.dto.ProfileResponse
import kotlinx.coroutines.flow.FlowCollector

// Helper class to filter profile responses by ID
class ProfileIdFilterCollector(
    private val collector: FlowCollector<ProfileResponse>,
    private val profileId: String?
) : FlowCollector<ProfileResponse> {
    override suspend fun emit(value: ProfileResponse) {
        // This is plain equality, so a null profileId passes on only responses whose profileId is
        // also null.
        if (value.profileId == profileId) {
            collector.emit(value)
        }
    }
}
