package com.mercadopago.android.moneyin.v2.debin.processing.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.debin.commons.DebinV2BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

@Generated
interface DebinV2CheckStatusService {
    @Authenticated
    @GET("check_status")
    suspend fun checkStatus(@Query("attempt") attempt: Int, @Query("payin_id") payInId: String?): DebinV2BaseResponse<DebinV2CheckResponse>}
