/*
 * Retrofit declaration of the three authenticated forced-withdrawal endpoints. These are fetching
 * the form, posting the confirmation and fetching the confirmation modal. Each one returns the raw
 * Response wrapping an ApiResponse, so the service layer can unwrap the body and attach its own
 * error code.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.data

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfigurationDTO
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.AndesCongratsScreenFeedback
import com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.data.entities.ForcedWithdrawalFormResponse
import com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.data.entities.ForcedWithdrawalRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ForcedWithdrawalApi {

    @Authenticated
    @GET("mobile/transfer/enforced_withdrawal/form")
    suspend fun getForm(): Response<ApiResponse<ForcedWithdrawalFormResponse>>

    /**
     * The body is serialized by the converter factory set on the builder; a success carries
     * congrats screen data.
     */
    @Authenticated
    @POST("mobile/transfer/enforced_withdrawal")
    suspend fun confirmWithdrawal(@Body body: ForcedWithdrawalRequestBody): Response<ApiResponse<AndesCongratsScreenFeedback>>

    @Authenticated
    @GET("mobile/transfer/enforced_withdrawal/modal")
    suspend fun getConfirmationModal(
        @Query("name") accountHolderName: String?,
        @Query("account_number") clabe: String?
    ): Response<ApiResponse<ModalConfigurationDTO>>

    companion object
}
