package com.mercadopago.android.moneyin.v2.debin.searchaccount.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.debin.commons.DebinV2BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

@Generated
interface DebinV2SearchAccountService {

    @Authenticated
    @GET("account_search")
    suspend fun getAccountSearch(
        @Query("id") id: String,
        @Query("from") from: String?,
    ): DebinV2BaseResponse<DebinV2SearchAccountResponse>

    @Authenticated
    @GET("account_validations")
    suspend fun getAccountValidations(): DebinV2BaseResponse<DebinV2SearchResponse>
}
