package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories

import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.utils.Outcome
import com.mercadopago.android.moneyout.commons.utils.Result
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.InputAccountCheckResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.InputMLMValidationResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.DashboardResult
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.PhoneContactModel
import com.mercadopago.android.mpcontacts.core.local.dto.Contact2

/**
 * Loads the unified dashboard (regular, seller, multi-transfers, MLM, MEP and MP3 variants), runs
 * the dashboard and input validations and keeps the local contacts state (favorites, nicknames,
 * removals and merged phone contacts).
 *
 * Validation results are an [Outcome]: Success (left), Redirect with the redirect deeplink
 * (middle) or Failure with the error (right).
 */
interface DashboardResponseRepository {

    suspend fun loadMepDashboardResponse(): Result<Unit>

    suspend fun loadMultiTransfersDashboardResponse(checkoutId: String?, merchantId: String?, source: String?): Result<Unit>

    /**
     * Loads the seller dashboard when a vault id is given, else the regular dashboard.
     */
    suspend fun loadSellerOrDashboardResponse(merchantId: String?, source: String?, vaultId: String?): Result<Unit>

    suspend fun loadDashboardResponse(latitud: Double?, longitude: Double?, merchantId: String?, source: String?): Result<Unit>

    suspend fun loadDashboardValidation(flow: String?, merchantId: String?): Outcome<Unit, String?, Any>

    /**
     * Success(true) when the first emission of the MP3 dashboard cache maps to a value.
     */
    suspend fun hasDashboardMP3CacheData(merchantId: String?, source: String?): Result<Boolean>

    suspend fun loadDashboardMLMResponse(pluginId: String?, procedureId: String?): Result<Unit>

    /**
     * Reports every cached or fetched emission of the MP3 dashboard through [onResult].
     */
    suspend fun loadDashboardMP3Response(merchantId: String?, source: String?, onResult: suspend (Outcome<Unit, String?, Any>) -> Unit)

    suspend fun loadTransferFlowsDashboardValidation(flow: String?, merchantId: String?): Outcome<Unit, String?, Any>

    suspend fun deleteRemoteProfileById(profileId: String): Result<Unit>

    suspend fun deleteRemoteSuggested(profileId: String): Result<Unit>

    suspend fun getInputValidation(merchantId: String, inputId: String, flow: String, source: String): DashboardResult

    suspend fun getInputMepValidation(inputId: String, source: String): DashboardResult

    suspend fun getInputMLMValidation(vraName: String, context: String): Result<ApiResponse<InputMLMValidationResponse>>

    suspend fun getInputAccountCheck(merchantId: String, flow: String, bankId: String, ti: String, ci: String): Result<InputAccountCheckResponse>

    /**
     * Success holds the pix keys model of the response (typed Any? here: the response DTO is not in the tree).
     */
    suspend fun getPixKeys(merchantId: String?, source: String?): Outcome<Any?, String?, Any>

    fun setProfileFavorite(profileId: String, mode: Boolean)

    fun updateProfileNickname(profileId: String, nickname: String)

    fun setSuggestedFavorite(profileId: String, mode: Boolean)

    fun clearCache()

    fun removeProfile(profileId: String)

    suspend fun importContacts(contacts: List<Contact2>)

    suspend fun mergeContacts(phoneContacts: List<PhoneContactModel>?)
}
