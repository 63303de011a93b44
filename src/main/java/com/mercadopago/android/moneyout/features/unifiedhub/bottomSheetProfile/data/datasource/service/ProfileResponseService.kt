/*
 * Fetches a contact's history and profile through ContactApi and unwraps each reply with
 * getBodyOrThrow, giving each call its own error code. Each profile load also passes the profile's
 * config block to the config repository as a side effect.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.datasource.service

import com.mercadopago.android.moneyout.commons.extensions.getBodyOrThrow
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.ProfileResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.ConfigRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.ConfigRepository

class ProfileResponseService(
    private val contactApi: ContactApi,
    private val configRepository: ConfigRepository
) {

    suspend fun getHistoryById(id: String?) =
        contactApi.getContactHistory(id).getBodyOrThrow(ErrorCodes.GENERIC_ERROR)

    suspend fun getProfileById(
        id: String?,
        isSuggested: Boolean?
    ): ApiResponse<ProfileResponse> {
        val profileResponse =
            contactApi.getContact(id, isSuggested)
                .getBodyOrThrow<ProfileResponse>(ErrorCodes.DYNAMIC_PROFILE)

        // The cast below needs the injected repository to be a ConfigRepositoryImpl. Any other
        // ConfigRepository throws ClassCastException, and then the profile is never returned.
        val configDto = profileResponse.config

        // Hand the config that came with the profile over to the config repository
        (configRepository as ConfigRepositoryImpl).saveConfigTexts(configDto)

        return profileResponse
    }
}
