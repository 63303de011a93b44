package com.mercadopago.android.moneyin.v2.debin.searchaccount.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.dami_ui_components.utils.Generated
import com.mercadopago.android.moneyin.v2.debin.commons.DebinV2BaseResponse
import retrofit2.http.f
import retrofit2.http.t

@Generated
interface DebinV2SearchAccountService {

    @Authenticated
    @f("account_search")
    suspend fun getAccountSearch(
        @t("id") id: String,
        @t("from") from: String?,
    ): DebinV2BaseResponse<DebinV2SearchAccountResponse>

    @Authenticated
    @f("account_validations")
    suspend fun getAccountValidations(): DebinV2BaseResponse<DebinV2SearchResponse>
}
