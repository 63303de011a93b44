/*
 * Fetches the payment types for a seller flow and stores in preferences whether voucher cards are
 * among them.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.initializer

import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.vo.CardTypeEnum
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class SetVoucherEnabledUseCase(private val payments: LimitRepo) {

    /**
     * The casts require payments to be a PaymentRepositoryImpl whose dataSource is a
     * PreferencesDataSourceImpl. The fetch runs on Dispatchers.IO and is awaited before anything
     * is written.
     */
    suspend operator fun invoke(sellerFlow: String) = coroutineScope {
        // The device request id depends on whether the seller uses the tap-to-pay flow
        val paymentTypes = async {
            (payments as PaymentRepositoryImpl).fetchPaymentMethod(
                Dispatchers.IO,
                if (sellerFlow == "ttp") "CCR00LGUL5GBFRTKJKH0"
                else "BDFJ2450FCR001F95290"
            )
        }.await()

        // When the result gives null, nothing is written and any earlier "voucher_enabled" value
        // stays. Otherwise the flag is true only if the list holds the VOUCHER_CARD type,
        // lowercased with the default locale.
        paymentTypes.getOrDefault(null)?.let { types ->
            val isVoucherEnabled = types.isNotEmpty() &&
                    types.contains(CardTypeEnum.VOUCHER_CARD.type.lowercase(Locale.getDefault()))

            ((payments as PaymentRepositoryImpl).dataSource as PreferencesDataSourceImpl).putBoolean(
                "voucher_enabled",
                isVoucherEnabled
            )
        }
    }
}
