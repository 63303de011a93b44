/*
 * Fetches a contact profile through ProfileApi, unwraps the response body and stores the profile's
 * config texts in the dashboard configuration repository before handing back the unwrapped
 * ApiResponse.
 */
package com.mercadopago.android.moneyout.features.profile.data.datasource.service

import com.mercadopago.android.moneyout.commons.extensions.getBodyOrThrow
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.features.dashboard.data.ConfigRepositoryImpl
import com.mercadopago.android.moneyout.features.dashboard.domain.repositories.DashboardDataSource
import com.mercadopago.android.moneyout.features.profile.data.dto.ProfileResponse

class ProfileResponseService(
    private val profileApi: ProfileApi,
    private val configRepository: DashboardDataSource,
) {

    /**
     * Failures are tagged with ErrorCodes.DYNAMIC_PROFILE, and if getBodyOrThrow throws, the also
     * block never runs, so nothing is saved.
     */
    suspend fun getProfileById(id: String?, isSuggested: Boolean?): ApiResponse<ProfileResponse> = profileApi.getContact(
        id = id,
        isSuggested = isSuggested,
    ).getBodyOrThrow(ErrorCodes.DYNAMIC_PROFILE).also { profileResponse ->
        (configRepository as ConfigRepositoryImpl).saveConfigTexts(profileResponse.config)
    }
}
