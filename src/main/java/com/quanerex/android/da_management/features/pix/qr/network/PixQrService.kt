package com.quanerex.android.da_management.features.pix.qr.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.da_management.features.pix.commons.PixBaseResponse
import com.quanerex.android.da_management.features.pix.qr.model.PixQRResponse
import com.quanerex.android.da_management.features.pix.qr.model.PixQrRequestBody
import com.mercadopago.android.digital_accounts_components.utils.Generated
import retrofit2.http.Body
import retrofit2.http.POST

@Generated
internal interface PixQrService {

    @POST("qr")
    @Authenticated
    suspend fun postQr(
        @Body
        body: PixQrRequestBody,
    ): PixBaseResponse<PixQRResponse>
}
