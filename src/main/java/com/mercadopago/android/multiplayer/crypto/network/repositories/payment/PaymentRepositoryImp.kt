/*
 * Sends a crypto transfer payment through CryptoApi.createPayment inside ApiResult.safeCall. The
 * request combines two fixed values from the companion object, the profile id read from
 * DailyUpdatesService, the literal flow name "crypto_transfer", the caller's currency and several
 * fields taken from PaymentData.
 */
package com.mercadopago.android.multiplayer.crypto.network.repositories.payment

import com.quanerex.android.devices_sdk.devices.profileupdates.service.DailyUpdatesService
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.crypto.dto.payment.PaymentResponse
import com.mercadopago.android.multiplayer.crypto.dto.payment.body.PaymentData
import com.mercadopago.android.multiplayer.crypto.network.CryptoApi
import retrofit2.Response

internal class PaymentRepositoryImp(private val cryptoService: CryptoApi) : PaymentRepository {

    companion object {
        private const val PXCODE = "source:/crypto_transfer,security:none"
        private const val SENDER = "YOUR_PRODUCT_ID"
    }

    /**
     * The profile id is read and paymentData.generateIdempotencyKey() is called each time this
     * method runs. The reauth token comes from paymentData.reauth. The arguments are positional,
     * so their order must match the parameter order of createPayment.
     */
    override suspend fun payment(paymentData: PaymentData, currencyId: String): ApiResult<Response<PaymentResponse>> {
        return ApiResult.safeCall {
            cryptoService.createPayment(
                PXCODE,
                SENDER,
                DailyUpdatesService.profileId,
                paymentData.generateIdempotencyKey(),
                paymentData.reauth.reauthToken,
                currencyId,
                "crypto_transfer",
                paymentData
            )
        }
    }

}
