/*
 * Holds the data for a payment result screen as read-only properties copied from a mutable nested
 * builder. Callers set the builder's public vars, call withCongratsViewModel, and then pass the
 * builder to the constructor. The constructor reads each builder value once, so later builder
 * changes do not reach an already built model.
 */
package com.mercadopago.android.px.internal.model

import com.quanerex.android.congrats.model.row.BodyRow
import com.mercadopago.android.px.internal.features.business_result.CongratsViewModel
import com.mercadopago.android.px.internal.features.congrats_sdk.mappers.model.CongratsSdkPaymentResult
import com.mercadopago.android.px.internal.view.PaymentResultMethod
import com.mercadopago.android.px.model.ExternalFragment
import com.mercadopago.android.px.model.ShareReceipt

class CongratsScreenModel(builder: CongratsScreenBuilder) {

    val paymentResultMethodModels = builder.paymentResultMethodModels
    val congratsSdkPaymentResult = builder.congratsSdkPaymentResult
    /**
     * Throws NullPointerException during construction if withCongratsViewModel was not called on
     * the builder first.
     */
    val congratsViewModel = builder.congratsViewModel!!
    val receiptId: String? = builder.receiptId
    val help = builder.help
    val statement = builder.statement
    val topFragment = builder.topFragment
    val topCustomRow = builder.topCustomRow
    val bottomFragment = builder.bottomFragment
    val bottomCustomRow = builder.bottomCustomRow
    val importantFragment = builder.importantFragment
    val importantCustomRow = builder.importantCustomRow
    val overLine: String? = builder.overLine
    val shareReceipt: ShareReceipt? = builder.shareReceipt

    class CongratsScreenBuilder {

        /**
         * Defaults to an empty list rather than null, so an untouched builder still yields a
         * usable list.
         */
        var paymentResultMethodModels = listOf<PaymentResultMethod.PaymentResultMethodModel>()
        var congratsSdkPaymentResult: CongratsSdkPaymentResult? = null
        /**
         * The private setter leaves withCongratsViewModel as the only way to set this value, and
         * it accepts only a non-null model.
         */
        var congratsViewModel: CongratsViewModel? = null
            private set
        var receiptId: String? = null
        var help: String? = null
        var statement: String? = null
        var topFragment: ExternalFragment? = null
        var topCustomRow: BodyRow? = null
        var bottomFragment: ExternalFragment? = null
        var bottomCustomRow: BodyRow? = null
        var importantFragment: ExternalFragment? = null
        var importantCustomRow: BodyRow? = null
        var overLine: String? = null
        var shareReceipt: ShareReceipt? = null

        fun withCongratsViewModel(congratsViewModel: CongratsViewModel) {
            this.congratsViewModel = congratsViewModel
        }
    }
}
