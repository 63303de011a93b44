/*
 * Builds three views of the current payment error from shared selling data: the error type for the
 * screen, a tracking input and an analytics map. Each one reads the selling source at call time,
 * and the analytics map also reads the configuration source. Each checks the fields it needs with
 * requireField, passes a small input object to its mapper and wraps the outcome in a Result. No
 * state is kept between calls, so they can run in any order and each reflects what the sources
 * hold at that moment. Any exception, including a failed cast of a source to its default
 * implementation, becomes Result.failure instead of escaping.
 */
package com.mercadopago.selling.data.system.paymentErrors

import com.mercadopago.selling.data.domain.exception.requireField
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource
import com.mercadopago.selling.data.configuration.data.datasource.DefaultConfigurationDataSource
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.paymentErrors.CardTypeInput
import com.mercadopago.selling.data.domain.model.paymentErrors.PaymentErrorTrackSellingDataInput
import com.mercadopago.selling.data.domain.model.paymentErrors.PaymentErrorsTypeInput
import com.mercadopago.selling.data.domain.model.paymentErrors.mapper.PaymentErrorTrackInputMapper
import com.mercadopago.selling.data.domain.model.paymentErrors.mapper.PaymentErrorsTypeMapper
import com.mercadopago.selling.data.domain.model.paymentErrors.mapper.VoucherTypeMapper
import com.mercadopago.selling.utils.extensions.lower

class PaymentErrorsSystem(
    private val sellingDataSource: DataRepositoryMarker,
    private val configurationDataSource: ConfigurationDataSource,
    private val paymentErrorsTypeMapper: PaymentErrorsTypeMapper,
    private val voucherTypeMapper: VoucherTypeMapper,
    private val paymentErrorTrackInputMapper: PaymentErrorTrackInputMapper
) : PaymentErrorsScreen {
    /**
     * The feature is fixed for this class, and sellingFeature only returns it.
     */
    private val feature = SellingFeature.PAYMENT_ERRORS
    override val sellingFeature: SellingFeature
        get() = feature

    /**
     * This is a getter, so it is recomputed on every read. The error model and its cause are
     * required, but the payment response may be absent, in which case status, status detail and
     * ISO code reach the mapper as null.
     */
    override val featureData: Result<Any?>
        get() =
            try {
                // The cast works only when the injected repository is a DefaultDataRepository; any
                // other implementation throws ClassCastException, which the catch below turns into
                // a failure.
                val sellingData = (sellingDataSource as DefaultDataRepository).getSource()
                requireField(sellingData, "sellingData")
                val paymentErrorModel = sellingData.paymentErrorModel
                requireField(paymentErrorModel, "paymentErrorModel")
                val paymentErrorCause = paymentErrorModel.paymentErrorCause
                requireField(paymentErrorCause, "paymentErrorCause")
                val isCardRemovedError = paymentErrorModel.isCardRemovedError

                val paymentResponseModel = sellingData.paymentResponseModel
                Result.success(
                    paymentErrorsTypeMapper.toPaymentErrorType(
                        PaymentErrorsTypeInput(
                            paymentStatusType = paymentResponseModel?.paymentStatusType,
                            statusDetailsType = paymentResponseModel?.paymentStatusDetailsType,
                            isCardRemovedError = isCardRemovedError,
                            paymentErrorCause = paymentErrorCause,
                            isoResponseCode = paymentResponseModel?.isoResponseCode
                        )
                    )
                )
            } catch (throwable: Throwable) {
                Result.failure(throwable)
            }

    /**
     * Checks the same required fields as featureData, then adds the payment method id and the card
     * type so the mapper can build a tracking input. The mapper's result is returned unchanged
     * inside the Result.
     */
    fun buildPaymentErrorTrack(): Result<Any?> =
        try {
            val sellingData = (sellingDataSource as DefaultDataRepository).getSource()
            requireField(sellingData, "sellingData")
            val paymentErrorModel = sellingData.paymentErrorModel
            requireField(paymentErrorModel, "paymentErrorModel")
            val paymentErrorCause = paymentErrorModel.paymentErrorCause
            requireField(paymentErrorCause, "paymentErrorCause")
            val isCardRemovedError = paymentErrorModel.isCardRemovedError
            val paymentResponseModel = sellingData.paymentResponseModel
            // A missing card model gives a null paymentTypeId rather than a failure.
            val cardModel = sellingData.cardModel
            val paymentErrorTrackInput =
                paymentErrorTrackInputMapper.toTrackInput(
                    PaymentErrorTrackSellingDataInput(
                        statusDetailsType = paymentResponseModel?.paymentStatusDetailsType,
                        isCardRemovedError = isCardRemovedError,
                        paymentErrorCause = paymentErrorCause,
                        isoResponseCode = paymentResponseModel?.isoResponseCode,
                        paymentMethodId = paymentResponseModel?.paymentMethodId,
                        paymentTypeId = cardModel?.type
                    )
                )
            Result.success(paymentErrorTrackInput)
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }

    /**
     * Requires selling data and a configuration, but reads siteModel without a null check. The
     * voucher type is derived by the mapper from the payment method, the ISO response code and the
     * site.
     */
    fun buildAnalyticsMap(): Result<Map<String, Any?>> =
        try {
            val sellingData = (sellingDataSource as DefaultDataRepository).getSource()
            requireField(sellingData, "sellingData")
            // This cast works only for DefaultConfigurationDataSource. A null configurationModel
            // makes configuration null, so the requireField check just after it decides the
            // outcome.
            val configurationModel = (configurationDataSource as DefaultConfigurationDataSource).configurationModel
            val configuration = configurationModel?.configuration
            requireField(configuration, "configuration")
            val siteId = sellingData.siteModel.siteId
            val cardModel = sellingData.cardModel
            val paymentResponseModel = sellingData.paymentResponseModel
            val voucherType =
                voucherTypeMapper
                    .toVoucherType(
                        CardTypeInput(
                            paymentMethodId = paymentResponseModel?.paymentMethodId,
                            isoResponseCode = paymentResponseModel?.isoResponseCode,
                            siteId = siteId
                        )
                    )
            val integrationFieldsModel = sellingData.paymentModel?.integrationFieldsModel
            // The keys are fixed snake_case names. Card type and platform are lowercased with the
            // project's lower extension. A missing card gives a null card_type, while a missing
            // integration mode gives an empty string for extensions instead of null.
            Result.success(
                mapOf(
                    "site_id" to siteId.name,
                    "card_type" to cardModel?.type?.lower(),
                    "platform" to configuration!!.platform.lower(),
                    "voucher_type" to voucherType.name,
                    "available_balance" to paymentResponseModel?.availableBalance,
                    "extensions" to integrationFieldsModel?.mode?.value.orEmpty()
                )
            )
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
}
