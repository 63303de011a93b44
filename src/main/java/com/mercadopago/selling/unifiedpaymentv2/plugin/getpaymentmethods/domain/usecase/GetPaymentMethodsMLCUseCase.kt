/*
 * Works out a card's type and whether it is international, using a locally stored BIN record in
 * place of the inherited remote payment-methods lookup when it can. invoke reads the card BIN from
 * the plugin's feature data and looks it up in the local BIN repository. If the feature check
 * passes and a record exists, it writes the result straight into the shared selling data and
 * returns success without calling super. Otherwise it falls back to the base use case, and the
 * setInitialPaymentMethod override sends the chosen method through the same updater. Both paths
 * first send a tracking event, flagged as local search or not, and then replace the
 * DefaultDataRepository's sellingData.
 */
package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.domain.usecase

import com.google.android.gms.internal.mlkit_vision_face.d5
import com.mercadopago.selling.core.domain.usecase.TrackFrictionUseCase
import com.mercadopago.selling.core.featurechecker.FeatureChecker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.mappers.CardTypeMapper
import com.mercadopago.selling.data.domain.model.signature.CardType
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model.AllowedPaymentMethod
import com.mercadopago.selling.data.plugin.getpaymentmethods.GetPaymentMethodsPlugin
import com.mercadopago.selling.data.plugin.getpaymentmethods.GetPaymentMethodsPluginImpl
import com.mercadopago.selling.network.data.mapper.ApiExceptionMapper
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.OfflineResultMapper
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.provider.PaymentMethodsProvider
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.repository.PaymentMethodsRepository
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.domain.repository.PaymentMethodsDomainRepository

class GetPaymentMethodsMLCUseCase(
    paymentMethodsRepository: PaymentMethodsDomainRepository,
    trackPaymentMethodsRequest: TrackPaymentMethodsRequest,
    trackPaymentMethodsResponse: TrackPaymentMethodsResponse,
    trackFriction: TrackFrictionUseCase,
    trackOfflineDecline: OfflineDeclineUseCase,
    private val pluginRepository: GetPaymentMethodsPlugin,
    private val cardTypeMapper: CardTypeMapper,
    offlinePaymentErrorMapper: OfflineResultMapper,
    private val localBinRepository: PaymentMethodsRepository,
    private val featureCheckerRepository: FeatureChecker,
    private val trackGuessPtmUseCase: TrackGuessingPaymentMethodsBinUseCase,
    trackErrorExceptionMapper: ApiExceptionMapper,
    optionalParameters: PaymentMethodsProvider
) : GetPaymentMethodsUseCaseImpl(
    paymentMethodsRepository,
    pluginRepository,
    trackPaymentMethodsRequest,
    trackPaymentMethodsResponse,
    cardTypeMapper,
    offlinePaymentErrorMapper,
    trackFriction,
    trackOfflineDecline,
    trackErrorExceptionMapper,
    optionalParameters
) {

    override suspend fun invoke(): Result<Unit> {
        // The injected plugin must be a GetPaymentMethodsPluginImpl, or the cast throws
        // ClassCastException. A failed feature-data Result is rethrown by getOrThrow instead of
        // being returned as Result.failure.
        val data = (pluginRepository as GetPaymentMethodsPluginImpl).getFeatureData().getOrThrow()
        val bin = data.cardBin
        val localBin = localBinRepository.getLocalBin(bin)

        // The local lookup runs even when the feature is off. The remote path is skipped only when
        // the feature check passes and the record is non-null.
        if (featureCheckerRepository.isFeatureEnabled() && localBin != null) {
            val cardType = cardTypeMapper.parseCardType(localBin.cardType)
            val isInternationalCard = localBin.isInternationalCard

            updateSellingDataCardType(cardType, isInternationalCard, true, bin)
            return Result.success(Unit)
        } else {
            return super.invoke()
        }
    }

    /**
     * Reports isLocalSearch as false, so the tracking event tells methods from the base flow apart
     * from local BIN hits.
     */
    override fun setInitialPaymentMethod(
        initialPaymentMethod: AllowedPaymentMethod,
        type: CardType?,
        bin: String
    ) {
        val isInternationalCard = initialPaymentMethod.isInternationalCard
        updateSellingDataCardType(type, isInternationalCard, false, bin)
    }

    private fun updateSellingDataCardType(
        type: CardType?,
        isInternationalCard: Boolean?,
        isLocalSearch: Boolean,
        bin: String
    ) {
        // Tracking is launched on its own scope and is not awaited. It is sent even when
        // sellingData turns out to be null below and nothing is updated.
        trackGuessPtmUseCase(bin, isInternationalCard, isLocalSearch, type?.name)

        val dataRepository =
            (pluginRepository as GetPaymentMethodsPluginImpl).dataRepository as DefaultDataRepository
        val sellingData = dataRepository.sellingData
        if (sellingData != null) {
            val allowedPaymentMethod = sellingData.paymentModel?.allowedPaymentMethod
            // A null cardModel stays null; otherwise only cardType is replaced, and the new type
            // may itself be null.
            val cardModel = sellingData.cardModel?.copy(cardType = type)
            // When there is no existing allowed payment method, a new one is created that carries
            // just the international flag.
            val updatedPaymentMethod = allowedPaymentMethod?.copy(isInternationalCard = isInternationalCard)
                ?: AllowedPaymentMethod("", null, null, null, null, null, null, isInternationalCard)
            dataRepository.sellingData = sellingData.copy(
                cardModel = cardModel,
                paymentModel = d5.a(
                    sellingData.paymentModel,
                    updatedPaymentMethod,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    131069
                )
            )
        }
    }

    companion object
}
