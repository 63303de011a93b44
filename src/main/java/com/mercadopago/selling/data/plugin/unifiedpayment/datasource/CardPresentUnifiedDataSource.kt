/*
 * Builds the card part of a unified payment by merging two repositories. This feature's repository
 * supplies the security code, the cardholder name and the tag that picks the default code. The
 * card-present holder's repository supplies the card-present fields. Both repositories must be
 * DefaultDataRepository instances, as the casts require. Missing mandatory values throw
 * SellingDataException, naming the field and the feature whose repository lacked it.
 */
package com.mercadopago.selling.data.plugin.unifiedpayment.datasource

import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.exception.SellingDataException
import com.mercadopago.selling.data.domain.model.unifiedpayment.field.CardPresentUnifiedModel
import com.mercadopago.selling.data.domain.model.unifiedpayment.field.CardUnifiedModel
import com.mercadopago.selling.data.plugin.unifiedpayment.provider.UnifiedPaymentProvider

internal class CardPresentUnifiedDataSource(
    private val sellingDataSource: DataRepositoryMarker,
    private val cardPresentUnifiedDataSource: SellingDataSourceHolder,
    private val securityCodeProvider: UnifiedPaymentProvider,
    private val feature: String
) {

    /**
     * Reads this feature's data first, then the card-present data, and fails on the first missing
     * mandatory value in that order.
     */
    fun createCardFields(): CardUnifiedModel {
        val sellingData = (sellingDataSource as DefaultDataRepository).sellingData
            ?: throw SellingDataException(feature, "sellingData")
        val paymentModel = sellingData.paymentModel
        // The null-safe chain means missing payment or transaction data does not throw here. A
        // null tag simply leads to the three-zero default.
        val tag9f06 = paymentModel?.postPaymentModel?.transactionData?.tag9f06
        val cardModel = sellingData.cardModel
        // Without a read security code, use a default whose length depends on the card's AID
        val securityCode = cardModel?.presentModel?.securityCode
            ?: if (tag9f06?.startsWith("A000000025") == true) "0000" else "000"

        // From here on, errors carry the holder's feature rather than this class's feature, so an
        // exception shows which repository was incomplete.
        val cardPresentSellingData = (cardPresentUnifiedDataSource.sellingDataSource as DefaultDataRepository).sellingData
            ?: throw SellingDataException(cardPresentUnifiedDataSource.feature, "sellingData")

        val cardPresentCardModel = cardPresentSellingData.cardModel
            ?: throw SellingDataException(cardPresentUnifiedDataSource.feature, "cardModel")

        val cardPresentModel = cardPresentCardModel.presentModel
            ?: throw SellingDataException(cardPresentUnifiedDataSource.feature, "cardPresentModel")

        // Arguments are checked in the order written, so with several fields absent, only the
        // first one listed (appVersion before trxId, and so on) is reported.
        val cardPresentUnifiedModel = CardPresentUnifiedModel(
            appVersion = cardPresentSellingData.appVersion
                ?: throw SellingDataException(cardPresentUnifiedDataSource.feature, "appVersion"),
            trxId = cardPresentSellingData.paymentModel?.trxId
                ?: throw SellingDataException(cardPresentUnifiedDataSource.feature, "trxId"),
            iccRelatedData = cardPresentModel.iccRelatedDataKsn
                ?: throw SellingDataException(cardPresentUnifiedDataSource.feature, "iccRelatedDataKsn"),
            cardDataEntryMode = cardPresentModel.cardDataEntryMode
                ?: throw SellingDataException(cardPresentUnifiedDataSource.feature, "cardDataEntryMode"),
            fallbackIndicator = cardPresentModel.fallbackIndicator
                ?: throw SellingDataException(cardPresentUnifiedDataSource.feature, "fallbackIndicator"),
            cardSequenceNumber = cardPresentModel.cardSequenceNumber
                ?: throw SellingDataException(cardPresentUnifiedDataSource.feature, "cardSequenceNumber"),
            ksn = cardPresentModel.ksn,
            pinBlock = cardPresentModel.pinBlock,
            pinKsn = cardPresentModel.pinKsn,
            track2 = cardPresentModel.track2
                ?: throw SellingDataException(cardPresentUnifiedDataSource.feature, "track2"),
            gatewayPoiType = cardPresentModel.gatewayPoiType ?: throw SellingDataException(cardPresentUnifiedDataSource.feature, "gatewayPoiType")
        )

        // cardHolder is null when this feature has no card model or holder model. securityCode is
        // never null, thanks to the default above.
        return CardUnifiedModel(
            cardPresent = cardPresentUnifiedModel,
            cardHolder = cardModel?.holderModel?.name,
            securityCode = securityCode
        )
    }
}
