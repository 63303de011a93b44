package com.mercadopago.android.moneyin.v2.debin.dashboard.data

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.debin.commons.DebinV2BaseResponse

import retrofit2.http.GET

@Generated
interface DashboardService {

    @Authenticated
    @GET("dashboard")
    suspend fun getDashboard(): DebinV2BaseResponse<DebinV2DashboardResponse?>
}
