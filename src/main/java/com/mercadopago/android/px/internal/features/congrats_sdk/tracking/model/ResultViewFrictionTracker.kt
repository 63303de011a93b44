/*
 * Builds a generic, screen-style friction event for a failed result view. Its extra info carries
 * the first stack frame of the exception, an external account id when payment data exists, and the
 * solved payer payment method ids of every one-tap item.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk.tracking.model

import com.mercadopago.android.px.internal.datasource.OneTapItemDataSource2
import com.mercadopago.android.px.internal.datasource.PayerPaymentMethodIdSolver
import com.mercadopago.android.px.internal.features.payment_congrats.model.PaymentCongratsModel
import com.mercadopago.android.px.internal.repository.OneTapItemRepository
import com.mercadopago.android.px.tracking.internal.BankInfoHelper
import com.mercadopago.android.px.tracking.internal.events.FrictionEventTracker

internal class ResultViewFrictionTracker(
    bankInfoHelper: BankInfoHelper,
    exception: Throwable,
    oneTapItemRepository: OneTapItemRepository,
    paymentCongratsModel: PaymentCongratsModel
) : FrictionEventTracker("/px_checkout/no_such_element_exception_result", FrictionEventTracker.Id.GENERIC, FrictionEventTracker.Style.SCREEN) {

    init {
        val paymentDataList = paymentCongratsModel.paymentDataList
        // Only the top stack frame is recorded, rendered as text.
        val stackTraceData = exception.stackTrace[0].toString()
        // Requires the repository to be a OneTapItemDataSource2; each item is reduced to an id
        // through PayerPaymentMethodIdSolver.
        val items = (oneTapItemRepository as OneTapItemDataSource2).getValue().map { PayerPaymentMethodIdSolver.solve(it) }
        val data = HashMap<String, String>().apply {
            put(STACK_TRACE_KEY, "Trace: $stackTraceData")
            // Only the first payment data supplies the account id, and the key is left out when
            // the list is empty.
            if (paymentDataList.isNotEmpty()) {
                put(EXTERNAL_ACCOUNT_ID_KEY, bankInfoHelper.getExternalAccountId(paymentDataList[0]).toString())
            }
            // Stored as the list's string form, for example "[id1, id2]".
            put(CUSTOM_OPTION_IDS_KEY, items.toString())
        }

        extraInfo.putAll(data)
    }
}
