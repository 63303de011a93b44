/*
 * Maps SellingData into the card and operation section of a receipt. It returns null unless a
 * payment response with a paymentId exists. Card fields prefer the card model and fall back to the
 * payment response. The description goes through safeArgs with the description provider reached
 * through the injected PrinterHeaderMapper chain.
 */
package com.mercadopago.selling.data.printer.mapper

import com.mercadopago.selling.data.SellingData
import com.mercadopago.selling.data.domain.model.CardReadingMethod
import com.mercadopago.selling.data.domain.model.printer.CardDescriptionModel
import com.mercadopago.selling.data.domain.model.printer.OperationPaymentModel
import com.mercadopago.selling.data.domain.model.signature.CardType
import com.mercadopago.selling.utils.extensions.safeArgs
import com.mercadopago.selling.utils.extensions.takeIfContainsSomething

class PrinterLineMapper(
    private val cardDescriptionMapper: PrinterHeaderMapper
) {

    fun toOperationPayment(sellingData: SellingData): OperationPaymentModel? {
        return sellingData.paymentResponseModel?.let { paymentResponse ->
            paymentResponse.paymentId?.let { paymentId ->
                val cardModel = sellingData.cardModel
                OperationPaymentModel(
                    paymentId = paymentId.toString(),
                    cardDescriptionModel = CardDescriptionModel(
                        type = cardModel?.type,
                        typeDescription = if (cardModel?.type == CardType.PREPAID_CARD) {
                            paymentResponse.paymentMethodId.safeArgs(
                                cardModel?.type,
                                cardDescriptionMapper.cardDescriptionStringProvider.cardDescriptionPrinterMapper::getCardDescription
                            ).orEmpty()
                        } else {
                            cardModel?.typeDescription.takeIfContainsSomething() ?: paymentResponse.paymentMethodId.safeArgs(
                                cardModel?.type,
                                cardDescriptionMapper.cardDescriptionStringProvider.cardDescriptionPrinterMapper::getCardDescription
                            ).orEmpty()
                        },
                        lastFourDigits = cardModel?.lastFourDigits ?: paymentResponse.lastFourDigits.orEmpty(),
                        firstSixDigits = cardModel?.firstSixDigits.orEmpty(),
                    ),
                    authorizationCode = paymentResponse.authorizationCode.orEmpty(),
                    applicationLabelBrand = sellingData.paymentModel
                        ?.postPaymentModel?.transactionData?.tag9f06.orEmpty(),
                    readingMethod = cardModel?.readingMethod ?: CardReadingMethod.UNKNOWN
                )
            }
        }
    }
}
