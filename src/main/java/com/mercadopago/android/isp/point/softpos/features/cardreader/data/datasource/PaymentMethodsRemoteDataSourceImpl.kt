package com.mercadopago.android.isp.point.softpos.features.cardreader.data.datasource

import com.mercadopago.android.isp.point.softpos.features.cardreader.data.service.CardReaderService
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PaymentMethod
import retrofit2.Response

/**
 * Returns the raw Retrofit Response, so non-2xx HTTP results reach the caller without being
 * thrown. Network failures can still throw from this suspend call.
 */
class PaymentMethodsRemoteDataSourceImpl(
    private val cardReaderService: CardReaderService
) {

    /**
     * Searches the payment methods using the hardcoded public key.
     *
     * @param bin the BIN of the payment method
     * @param amount the amount of the payment
     * @param site the site ID of the country
     *
     * @return the response with a list of payment methods retrieved
     */
    suspend fun search(
        bin: String,
        amount: Double,
        site: String
    ): Response<List<PaymentMethod>> = cardReaderService.getPaymentMethods(
        "YOUR_PUBLIC_KEY",
        bin,
        amount,
        null,
        site,
        null,
        null
    )
}
