package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.data

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.transferhub.searchAccount.model.domain.FormFieldResponse
import retrofit2.Response
import retrofit2.http.f
import retrofit2.http.t

interface CvuSearchAccountApi {

    /**
     * Relative path, resolved against the release or omega base URL that CvuSearchAccountService
     * picks for the current site.
     */
    @f("mobile/transfer/bank/form")
    @Authenticated
    suspend fun getForm(
        @t("is_online_user") isOnlineUser: Boolean?,
        @t("transfer_method") transferMethod: String?,
        @t("new_usd_account") newUsdAccount: String?
    ): Response<ApiResponse<FormFieldResponse>>

    /**
     * Empty, but lets extension functions be declared on CvuSearchAccountApi.Companion.
     */
    companion object
}
