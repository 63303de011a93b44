/*
 * Turns a list of payment models into the payment part of a congrats screen: one payment-method
 * row per payment, plus an optional total row. Each row combines a thumbnail, an amount, a type
 * label from the injected PaymentMethodTypeMapper and soft-descriptor texts from the text mapper.
 * The Android context, the operation type and the currency come from the first payment and are
 * shared by every row. An empty list returns null.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk.mappers

import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.ccapsdui.model.thumbnail.Thumbnail
import com.quanerex.android.congrats.model.row.paymentmethodinfo.PaymentMethodInfoRow
import com.quanerex.android.congrats.model.row.totalinfo.TotalInfoRow
import com.mercadopago.android.px.StringResources
import com.mercadopago.android.px.internal.features.congrats_sdk.mappers.model.CongratsSdkPaymentResult
import com.mercadopago.android.px.internal.features.congrats_sdk.mappers.model.CongratsSdkPaymentResultModel
import com.mercadopago.android.px.internal.mappers.Mapper
import com.mercadopago.android.px.internal.mappers.PaymentResultAmountModelMapper
import com.mercadopago.android.px.internal.model.PaymentMethodMapperModel

/**
 * Two amount mappers work in sequence: paymentResultAmountMapper computes each payment's total
 * from its paymentInfo, and that total goes into the model that
 * congratsSdkPaymentResultAmountMapper turns into the row amount.
 */
internal class CongratsPaymentsMapper(
    private val congratsSdkPaymentResultAmountMapper: PaymentResultAmountMapper,
    private val softDescriptorMapper: CongratsTextMapper,
    private val paymentMethodTypeMapper: PaymentMethodTypeMapper,
    private val paymentResultAmountMapper: PaymentResultAmountModelMapper
) : Mapper<List<PaymentMethodMapperModel>, CongratsSdkPaymentResult?>() {

    override fun map(value: List<PaymentMethodMapperModel>): CongratsSdkPaymentResult? {
        // Returning early on an empty list keeps the first() calls below from throwing
        // NoSuchElementException.
        if (value.isEmpty()) return null

        val paymentMethodRowList = mutableListOf<PaymentMethodInfoRow>()
        val mainPayment = value.first()
        // When the main payment has no currency id, "ARS" is used for every row's amount model and
        // for the total row currency.
        val siteId = mainPayment.currencyId ?: "ARS"
        // A single placeholder icon object is reused by every row's thumbnail.
        val iconThumbnail = Thumbnail.Placeholder.Icon(
            name = "DOLLAR_SIGN_CIRCLE",
        )
        // Rows are added in input order, so row index 1 always belongs to the second payment,
        // which the total row depends on.
        value.forEach {
            val totalAmount = paymentResultAmountMapper.map(it.paymentInfo)
            // The multi-payment flag is the same for every row: with two payments, both rows get
            // true.
            paymentMethodRowList.add(
                PaymentMethodInfoRow(
                    thumbnail = Thumbnail(
                        placeholder = iconThumbnail,
                        imageType = it.paymentInfo.iconUrl?.let { url ->
                            if (it.paymentInfo.expandedIcon) {
                                Thumbnail.ImageType.Image(
                                    Thumbnail.Source.Url(
                                        name = url
                                    )
                                )
                            } else {
                                Thumbnail.ImageType.PseudoIcon(
                                    Thumbnail.Source.Url(
                                        name = url
                                    )
                                )
                            }
                        }
                    ),
                    paymentResultAmount = congratsSdkPaymentResultAmountMapper.toPaymentResultAmount(
                        CongratsSdkPaymentResultModel(
                            value.first().context,
                            siteId,
                            value.size > 1,
                            value.first().operationType,
                            it.paymentInfo.paymentMethodType.value,
                            totalAmount
                        )
                    ),
                    paymentMethodType = paymentMethodTypeMapper.map(it),
                    softDescriptors = softDescriptorMapper.buildTexts(
                        value = it
                    )
                )
            )
        }

        // The total row is only shown when there is a second payment and the first one has a paid amount
        val firstAmount = paymentMethodRowList.first().paymentResultAmount?.amountPaid?.value
        // Only the second row is read, so rows from a third payment onward never add to the total.
        val secondRow = paymentMethodRowList.getOrNull(1)
        val totalInfoRow = if (secondRow != null && firstAmount != null) {
            // A second row without a paid amount counts as 0.0. For example, 100.0 and null give
            // 100.0, while 100.0 and 50.0 give 150.0.
            val totalAmount = (secondRow.paymentResultAmount?.amountPaid?.value ?: 0.0) + firstAmount
            TotalInfoRow(
                currency = AndesMoneyAmountCurrency.a(siteId),
                leftLabel = value.first().context.getString(StringResources.px_remedy_body_title_total),
                amount = totalAmount
            )
        } else {
            null
        }

        // The second slot of the result is always passed as null here.
        return CongratsSdkPaymentResult(
            totalInfoRow,
            null,
            paymentMethodRowList,
        )
    }
}
