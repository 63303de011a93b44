/*
 * Fetches financing fees and identification document types in parallel from the point repository
 * and combines them into one PaymentConfigurations value. Because the work runs inside
 * coroutineScope, the call returns only after both fetches finish.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.initializer

import com.mercadopago.payment.flow.fcu.core.vo.PaymentConfigurations
import com.mercadopago.payment.flow.fcu.core.vo.juros.DocTypesCountryValues
import com.mercadopago.payment.flow.fcu.domain.repositories.PointRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.PointRepositoryImpl
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetPaymentConfigurationsUseCase(private val pointRepository: PointRepository) {

    suspend operator fun invoke(selleFlow: String) = coroutineScope {
        val installments = async {
            // Only selleFlow decides which account goes to getFinancingFee: "ttp" selects the
            // first value, and any other value, including an empty one, selects the second.
            val sellerTirePaymentAccount = when (selleFlow) {
                "ttp" -> {
                    "CCR00LGUL5GBFRTKJKH0"
                }
                else -> {
                    "BDFJ2450FCR001F95290"
                }
            }
            pointRepository.getFinancingFee(sellerTirePaymentAccount)
        }

        // getIdentificationsType is reached through the concrete PointRepositoryImpl, and the IO
        // dispatcher is passed to that call.
        val docTypesCountryValues = async {

            (pointRepository as PointRepositoryImpl).getIdentificationsType(Dispatchers.IO)

        }

        // Both awaits happen here, after both asyncs have started, so the two requests overlap;
        // installments are the first constructor argument.
        PaymentConfigurations(installments.await().getOrDefault(null) as HashMap<String, Int> , (docTypesCountryValues.await()).getOrDefault(null) as DocTypesCountryValues)
    }
}
