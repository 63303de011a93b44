/*
 * Builds the tracking record sent for the payment result screen, as a data class on top of
 * TrackingMapModel. Two secondary constructors fill the primary one from different sources. One
 * uses the checkout's PXDataBM, PaymentModel and screen configuration and is tagged "generic". The
 * other uses a PaymentCongratsModel and is tagged "business". Both get the session id by casting
 * the helper's tracking repository to DefaultTrackingRepository, so that repository must be of
 * that type or construction throws ClassCastException.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk.tracking.model

import com.google.android.gms.internal.mlkit_vision_face.q3
import com.mercadopago.android.px.configuration.PaymentResultScreenConfiguration
import com.mercadopago.android.px.internal.core.ProductIdProvider
import com.mercadopago.android.px.internal.domain.model.pxdata.PXDataBM
import com.mercadopago.android.px.internal.features.payment_congrats.model.PaymentCongratsModel
import com.mercadopago.android.px.internal.tracking.DefaultTrackingRepository
import com.mercadopago.android.px.internal.util.paidAmount
import com.mercadopago.android.px.internal.viewmodel.PaymentModel
import com.mercadopago.android.px.tracking.internal.TrackingHelper
import com.mercadopago.android.px.tracking.internal.model.PayerCostInfo
import com.mercadopago.android.px.tracking.internal.model.PaymentProcessorType
import com.mercadopago.android.px.tracking.internal.model.TrackingMapModel
import java.math.BigDecimal

/**
 * The primary constructor holds the flat values that are tracked. A nullable field is null when
 * its source has no data for it. paymentRejectedInfo defaults to null, so callers may omit it.
 */
data class FeedbackScreenResultTM(
    val cardId: String?,
    val congratsResultType: String,
    val collectorId: String?,
    val currencyId: String?,
    val discountCouponAmount: BigDecimal?,
    val installment: Int?,
    val firstInstallment: Int?,
    val flowDetailIntegrator: Map<String, Any>,
    val hasBottomView: Boolean,
    val hasImportantView: Boolean,
    val hasTopView: Boolean,
    val hasSplitPayment: Boolean,
    val transactionIntentId: String?,
    val paymentId: Long?,
    val paymentStatus: String,
    val paymentStatusDetail: String?,
    val paymentStatusBack: String?,
    val paymentStatusDetailBack: String?,
    val paymentMethodId: String?,
    val paymentMethodType: String?,
    val firstPaymentMethodId: String?,
    val firstPaymentMethodType: String?,
    val selectedInstallment: PayerCostInfo?,
    val paymentRejectedInfo: PaymentRejectedInfoTM? = null,
    val processedBy: String,
    val productId: String,
    val totalAmount: BigDecimal?
) : TrackingMapModel() {

    /**
     * Only typeName is stored, in congratsResultType, as a plain string. The enum constant itself
     * is not kept. GENERIC marks records built from a PaymentModel, and BUSINESS marks those built
     * from a PaymentCongratsModel.
     */
    enum class CongratsResultType(val typeName: String) {
        GENERIC("generic"),
        BUSINESS("business")
    }

    /**
     * Maps a checkout result. currencyId prefers the congrats response's extra data currency and
     * falls back to the payment model's currency. installment comes from the primary paymentData,
     * while firstInstallment reads index 1 of paymentDataList. With one entry, firstInstallment is
     * null and hasSplitPayment is false. With two entries, it takes the second entry's
     * installments and hasSplitPayment is true. hasImportantView is always false here. The back
     * statuses read the "payment_status" and "payment_status_detail" keys of the remedies tracking
     * data. Each is null when that map is null or lacks the key.
     */
    constructor(
        pxData: PXDataBM,
        flowDetailIntegrator: Map<String, Any>,
        paymentModel: PaymentModel,
        paymentResultScreenConfiguration: PaymentResultScreenConfiguration,
        trackingHelper: TrackingHelper,
        paymentRejectedInfoTM: PaymentRejectedInfoTM?,
        paymentProcessorType: PaymentProcessorType,
        productIdProvider: ProductIdProvider,
        transactionIntentId: String?
    ) : this(
        cardId = paymentModel.paymentResult.paymentData?.token?.let { q3.e(it) },
        congratsResultType = CongratsResultType.GENERIC.typeName,
        collectorId = (trackingHelper.trackingRepository as DefaultTrackingRepository).getSessionId(),
        currencyId = paymentModel.congratsResponse.extraData?.currency?.id ?: paymentModel.currency.id,
        discountCouponAmount = paymentModel.paymentResult.paymentDataList.paidAmount(),
        installment = paymentModel.paymentResult.paymentData?.payerCost?.installments,
        firstInstallment = paymentModel.paymentResult.paymentDataList.getOrNull(1)?.payerCost?.installments,
        flowDetailIntegrator = flowDetailIntegrator,
        hasBottomView = paymentResultScreenConfiguration.hasBottomCustomRow() ||
            paymentResultScreenConfiguration.hasBottomFragmentForNewCongrats(),
        hasImportantView = false,
        hasTopView = paymentResultScreenConfiguration.hasTopCustomRow() ||
            paymentResultScreenConfiguration.hasTopFragmentForNewCongrats(),
        hasSplitPayment = paymentModel.paymentResult.paymentDataList.size > 1,
        transactionIntentId = transactionIntentId,
        paymentId = paymentModel.paymentResult.paymentId,
        paymentStatus = paymentModel.paymentResult.paymentStatus,
        paymentStatusDetail = paymentModel.paymentResult.paymentStatusDetail,
        paymentStatusBack = paymentModel.remedies.trackingData?.get("payment_status"),
        paymentStatusDetailBack = paymentModel.remedies.trackingData?.get("payment_status_detail"),
        paymentMethodId = paymentModel.paymentResult.paymentData?.paymentMethod?.id,
        paymentMethodType = paymentModel.paymentResult.paymentData?.paymentMethod?.paymentTypeId,
        firstPaymentMethodId = TrackingHelper.getFirstPaymentMethodId(paymentModel.paymentResult.paymentDataList),
        firstPaymentMethodType = TrackingHelper.getFirstPaymentTypeId(paymentModel.paymentResult.paymentDataList),
        selectedInstallment = paymentModel.paymentResult.paymentData?.payerCost?.let { PayerCostInfo(it) },
        paymentRejectedInfo = paymentRejectedInfoTM,
        processedBy = paymentProcessorType.value,
        productId = productIdProvider.productId(),
        totalAmount = pxData.totalAmount,
    )

    /**
     * Maps a result given directly as a PaymentCongratsModel. Most payment fields come from its
     * pxPaymentCongratsTracking. cardId and selectedInstallment use the first paymentDataList
     * entry and are null when that list is empty. installment, firstInstallment and
     * hasSplitPayment use paymentsInfo instead, at index 0, at index 1 and by a size greater than
     * one. Unlike the generic path, hasImportantView reflects the model's important row or
     * fragment. The back statuses and paymentRejectedInfo are always null.
     */
    constructor(
        flowDetailIntegrator: Map<String, Any>,
        paymentCongratsModel: PaymentCongratsModel,
        paymentProcessorType: PaymentProcessorType,
        trackingHelper: TrackingHelper,
        productIdProvider: ProductIdProvider,
        transactionIntentId: String?
    ) : this(
        cardId = paymentCongratsModel.paymentDataList.firstOrNull()?.token?.let { q3.e(it) },
        congratsResultType = CongratsResultType.BUSINESS.typeName,
        collectorId = (trackingHelper.trackingRepository as DefaultTrackingRepository).getSessionId(),
        currencyId = paymentCongratsModel.pxPaymentCongratsTracking.currencyId,
        discountCouponAmount = paymentCongratsModel.discountCouponsAmount,
        installment = paymentCongratsModel.paymentsInfo.firstOrNull()?.installmentsCount,
        firstInstallment = paymentCongratsModel.paymentsInfo.getOrNull(1)?.installmentsCount,
        flowDetailIntegrator = flowDetailIntegrator,
        hasBottomView = paymentCongratsModel.hasBottomCustomRow() ||
            paymentCongratsModel.hasBottomFragmentForNewCongrats(),
        hasImportantView = paymentCongratsModel.hasImportantCustomRow() ||
            paymentCongratsModel.hasImportantFragmentForNewCongrats(),
        hasTopView = paymentCongratsModel.hasTopCustomRow() || paymentCongratsModel.hasTopFragmentForNewCongrats(),
        hasSplitPayment = paymentCongratsModel.paymentsInfo.size > 1,
        transactionIntentId = transactionIntentId,
        paymentId = paymentCongratsModel.paymentId,
        paymentStatus = TrackingHelper.paymentStatusOf(paymentCongratsModel),
        paymentStatusDetail = paymentCongratsModel.pxPaymentCongratsTracking.paymentStatusDetail,
        paymentStatusBack = null,
        paymentStatusDetailBack = null,
        paymentMethodId = paymentCongratsModel.pxPaymentCongratsTracking.paymentMethodId,
        paymentMethodType = paymentCongratsModel.pxPaymentCongratsTracking.paymentMethodType,
        firstPaymentMethodId = paymentCongratsModel.pxPaymentCongratsTracking.firstPaymentMethodId,
        firstPaymentMethodType = paymentCongratsModel.pxPaymentCongratsTracking.firstPaymentMethodType,
        selectedInstallment = paymentCongratsModel.paymentDataList
            .firstOrNull()?.payerCost?.let { PayerCostInfo(it) },
        processedBy = paymentProcessorType.value,
        productId = productIdProvider.productId(),
        totalAmount = paymentCongratsModel.pxPaymentCongratsTracking.totalAmount,
        paymentRejectedInfo = null
    )
}
