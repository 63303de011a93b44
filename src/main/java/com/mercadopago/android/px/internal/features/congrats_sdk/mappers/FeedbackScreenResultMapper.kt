/*
 * Builds the feedback-screen tracking model for a payment by bundling the PaymentModel with
 * settings, tracking data, the product id provider and card bin information. Most values are read
 * from the repositories at the moment map is called, so the result reflects their state at that
 * time. The only value computed per call is the rejected-payment info.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk.mappers

import com.mercadopago.android.px.internal.core.ProductIdProvider
import com.mercadopago.android.px.internal.features.congrats_sdk.tracking.model.FeedbackScreenResultTM
import com.mercadopago.android.px.internal.mappers.Mapper
import com.mercadopago.android.px.internal.repository.PaymentSettingRepository
import com.mercadopago.android.px.internal.tracking.TrackingRepository
import com.mercadopago.android.px.internal.viewmodel.PaymentModel
import com.mercadopago.android.px.tracking.internal.TrackingHelper

internal class FeedbackScreenResultMapper(
    private val paymentSettingRepository: PaymentSettingRepository,
    private val trackingHelper: TrackingHelper,
    private val paymentMethodTrackMapper: PaymentRejectedInfoMapper,
    private val trackingRepository: TrackingRepository,
    private val productIdProvider: ProductIdProvider
) : Mapper<PaymentModel, FeedbackScreenResultTM>() {

    /**
     * The rejected-info mapper returns null unless the payment is rejected, pending challenge or
     * pending review, so this argument is null for other results.
     */
    override fun map(value: PaymentModel) = FeedbackScreenResultTM(
        paymentSettingRepository.pxData,
        trackingRepository.additionalInfo,
        value,
        paymentSettingRepository.configuration.paymentResultScreenConfiguration,
        trackingHelper,
        paymentMethodTrackMapper.map(value),
        paymentSettingRepository.paymentProcessorType,
        productIdProvider,
        paymentSettingRepository.binInfo
    )
}
