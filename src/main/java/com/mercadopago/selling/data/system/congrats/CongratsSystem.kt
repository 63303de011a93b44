/*
 * Assembles the unified congrats screen payload from two stores: the selling data repository and
 * the configuration data source. It reads payment, device, site, installment and QR details,
 * checks each required piece by name, packs them into CongratsInput and hands that to
 * CongratsResultMapper. The featureData getter runs this whole pass on each access and never
 * throws: a failed cast, a missing field or a mapper error all come back as Result.failure. Values
 * the screen can do without, such as installments, tips and suggestions, are read unchecked and
 * fall back to defaults.
 */
package com.mercadopago.selling.data.system.congrats

import com.mercadopago.selling.data.domain.exception.requireField
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource
import com.mercadopago.selling.data.configuration.data.datasource.DefaultConfigurationDataSource
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.congrats.CongratsInput
import com.mercadopago.selling.data.domain.model.congrats.mapper.CongratsResultMapper
import com.mercadopago.selling.data.domain.model.paymentErrors.CardTypeInput
import com.mercadopago.selling.utils.extensions.orTrue
import com.mercadopago.selling.utils.extensions.orZero

class CongratsSystem(
    private val sellingDataSource: DataRepositoryMarker,
    private val configurationDataSource: ConfigurationDataSource,
    private val congratsMapper: CongratsResultMapper
) : CongratsScreen {

    override val sellingFeature: SellingFeature = SellingFeature.CONGRATS_UNIFIED

    override val featureData: Result<Any>
        get() = try {
            // Casting to DefaultDataRepository means any other DataRepositoryMarker implementation
            // fails here with a ClassCastException, which the catch below turns into a failure.
            val sellingData = (sellingDataSource as DefaultDataRepository).getSource()
            // Checks run top to bottom, so when several values are missing the failure names the
            // first one reached; with both deviceModel and paymentResponseModel absent it reports
            // deviceModel.
            requireField(sellingData, "sellingData")
            val siteId = sellingData.siteModel.siteId
            val paymentModel = sellingData.paymentModel
            val deviceModel = sellingData.deviceModel
            requireField(deviceModel, "deviceModel")
            val poiModel = deviceModel.poiModel
            requireField(poiModel, "poiModel")
            val configurationModel = (configurationDataSource as DefaultConfigurationDataSource).configurationModel
            requireField(configurationModel, "configurationData")
            val configuration = configurationModel!!.configuration
            requireField(configuration, "configuration")
            val paymentResponseModel = sellingData.paymentResponseModel
            requireField(paymentResponseModel, "paymentResponseModel")
            // Built from the response and the site only, before paymentModel is checked; a null
            // paymentMethodId becomes an empty string here.
            val cardTypeInput =
                CardTypeInput(
                    paymentMethodId = paymentResponseModel!!.paymentMethodId.orEmpty(),
                    isoResponseCode = paymentResponseModel.isoResponseCode,
                    countryCode = siteId
                )
            val paymentAmountModel = sellingData.paymentAmountModel
            requireField(paymentModel, "paymentModel")
            val qrPaymentModel = paymentModel!!.qrPaymentModel
            val amount = paymentAmountModel.amount
            requireField(amount, "amount")
            // paymentId is later passed through toLong; any exception that conversion raises ends
            // in the same failure result.
            val paymentId = paymentResponseModel.paymentId
            requireField(paymentId, "paymentId")
            // Installment data is optional: when installmentModel is null, the cost text and
            // scheme become empty strings through orEmpty, while quantity and amount go through
            // orZero.
            val installmentModel = sellingData.installmentModel
            val totalPaid = paymentAmountModel.totalPaid
            requireField(totalPaid, "totalPaid")
            val paymentType = paymentModel.paymentType
            requireField(paymentType, "paymentType")
            val poiType = poiModel.poiType
            requireField(poiType, "poiType")
            val pointOfInteractionId = poiModel.poi
            requireField(pointOfInteractionId, "poi")
            val paymentMethod = paymentResponseModel.paymentMethod
            requireField(paymentMethod, "paymentMethod")
            val suggestionModel = paymentModel.suggestionModel
            val platform = configuration.platform
            requireField(platform, "platform")
            val controlModel = sellingData.controlModel

            // Tip and QR values come from qrPaymentModel, which may be null; isTipsQrForSeller
            // then goes through orTrue, while tipQrCurrencyId and financeType stay null.
            val congratsModel =
                CongratsInput(
                    amount = amount,
                    countryCode = siteId,
                    cftString = installmentModel?.financingCost.orEmpty(),
                    installments = installmentModel?.quantity.orZero(),
                    installmentsScheme = installmentModel?.scheme.orEmpty(),
                    installmentAmount = installmentModel?.installmentAmount.orZero(),
                    totalPaid = totalPaid,
                    paymentType = paymentType,
                    tip = paymentAmountModel.tip.orZero(),
                    tipAmountQr = paymentModel.qrPaymentModel?.tipAmountQr.orZero(),
                    poiType = poiType,
                    pointOfInteractionId = pointOfInteractionId,
                    paymentMethodId = paymentMethod,
                    suggestionModel = suggestionModel,
                    platform = platform,
                    cardTypeInput = cardTypeInput,
                    financeType = installmentModel?.financeType,
                    paymentId = paymentId.toLong(),
                    invoiceStatus = paymentModel.invoiceStatus,
                    isDynamicCurrencyConversion = controlModel.isDynamicCurrencyConversion(),
                    basePaymentAmountQr = paymentModel.qrPaymentModel?.basePaymentAmountQr.orZero(),
                    isTipsQrForSeller = paymentModel.qrPaymentModel?.isTipsQrForSeller.orTrue(),
                    tipQrCurrencyId = qrPaymentModel?.currencyId
                )
            // Callers receive the mapper's output rather than CongratsInput itself; an exception
            // from the mapper is also caught below.
            Result.success(congratsMapper.buildCongratsResult(congratsModel))
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
}
