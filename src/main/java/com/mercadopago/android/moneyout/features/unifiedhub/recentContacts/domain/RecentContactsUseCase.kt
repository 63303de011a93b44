/*
 * Fetches the recent-contacts config and contact list through RecentContactsService and wraps each
 * outcome in an Either: Left carries the ApiResponse on success, Right carries any Exception
 * thrown. Each method rebuilds the response so that only its model goes through the matching
 * mapper. Texts, config and status pass through as received. The two methods share no state and
 * can be called in any order.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.domain

import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.mapper.RecentContactsConfigMapper
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.mapper.RecentContactsListMapper
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model.RecentContactsConfigDto
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model.RecentContactsListDto
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.service.RecentContactsService

/**
 * When no service is given, the constructor creates its own RecentContactsService; a caller may
 * pass a different instance instead.
 */
class RecentContactsUseCase(private val service: RecentContactsService = RecentContactsService()) {

    suspend fun getConfig(baseUrl: String, configUrl: String): Either<ApiResponse<RecentContactsConfigDto>, Exception> {
        return try {
            val response = service.getConfig(baseUrl, configUrl)

            // A null model stays null rather than reaching RecentContactsConfigMapper, so the Left
            // branch can still carry texts and status without a model.
            Either.Left(
                ApiResponse(
                    response.texts,
                    response.model?.let { dto -> RecentContactsConfigMapper.toRecentContactsConfig(dto) },
                    response.config,
                    response.status
                )
            )
        } catch (e: Exception) {
            // Failures from the service call or the mapper are returned as Right instead of
            // propagating to the caller.
            Either.Right(e)
        }
    }

    /**
     * Follows the same pattern as getConfig, but uses RecentContactsListMapper for the contact
     * list model.
     */
    suspend fun getContacts(baseUrl: String, recentContactsUrl: String): Either<ApiResponse<RecentContactsListDto>, Exception> {
        return try {
            val response = service.getContacts(baseUrl, recentContactsUrl)

            Either.Left(
                ApiResponse(
                    response.texts,
                    response.model?.let { dto -> RecentContactsListMapper.toRecentContactsList(dto) },
                    response.config,
                    response.status
                )
            )
        } catch (e: Exception) {
            Either.Right(e)
        }
    }
}
