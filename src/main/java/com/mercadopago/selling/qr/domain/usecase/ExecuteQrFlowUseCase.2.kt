/*
 * Runs one QR payment from start to finish. It reads the plugin input and picks a currency and
 * country. It then publishes a loading state, posts the order and renders its QR code. Finally it
 * polls for the payment status, stores that status on the plugin and tracks success. Each step
 * uses the previous step's output. Any exception, including a failed cast to a concrete type, ends
 * the flow as a failed Result.
 */
package com.mercadopago.selling.qr.domain.usecase

import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.andes.currency.presentation.AndesSiteProvider
import com.mercadopago.selling.andes.currency.domain.provider.CurrencyProvider
import com.mercadopago.selling.data.plugin.qr.QrPaymentPlugin
import com.mercadopago.selling.data.plugin.qr.QrPlugin
import com.mercadopago.selling.qr.data.QrStateRepositoryImpl
import com.mercadopago.selling.qr.domain.mapper.QrInputToPostMapper
import com.mercadopago.selling.qr.domain.model.GeneratingQrCodeLoading
import com.mercadopago.selling.qr.domain.model.QrPaymentPtmStatus
import com.mercadopago.selling.qr.domain.model.QrStateRepository
import com.mercadopago.selling.qr.domain.provider.QrPaymentProvider
import com.mercadopago.selling.qr.domain.usecase.get.GetQrOrderUseCase
import com.mercadopago.selling.qr.presentation.provider.QrPaymentProviderImpl

class ExecuteQrFlowUseCase(
    private val andesCurrencyProvider: CurrencyProvider,
    private val qrImageProvider: QrPaymentProvider,
    private val postQrOrder: PostQrOrderUseCase,
    private val getQrOrder: GetQrOrderUseCase,
    private val stateHolder: QrStateRepository,
    private val repository: QrPlugin,
    private val qrInputToRequestMapper: QrInputToPostMapper,
    private val currencyDescriptor: AndesMoneyAmountCurrency,
    private val qrPtmPaymentResultUseCase: TrackQrPaymentResultUseCase
) {
    /**
     * runCatching wraps every step, so the caller gets a Result instead of an exception, and
     * cancellation is captured as a failure as well.
     */
    suspend operator fun invoke(): Result<Unit> = runCatching {
        val pluginInput = (repository as QrPaymentPlugin).featureData.getOrThrow()
        val currencyId = pluginInput.currencyId
        val siteId = (andesCurrencyProvider as AndesSiteProvider).siteId

        // A currency id of USD overrides the site. For example, USD on MLA yields USD, while any
        // other id on MLA yields ARS. Any other site throws.
        val andesCurrency = when {
            currencyId == "USD" -> AndesMoneyAmountCurrency.USD
            else -> when (siteId) {
                SiteId.MLA -> AndesMoneyAmountCurrency.ARS
                SiteId.MLB -> AndesMoneyAmountCurrency.BRL
                SiteId.MLM -> AndesMoneyAmountCurrency.MXN
                SiteId.MLC -> AndesMoneyAmountCurrency.CLP
                else -> throw IllegalArgumentException("Invalid siteId for selling framework: $siteId")
            }
        }

        // The Double amount is only used for the loading state; the request body is built from the
        // original input.
        val amount = pluginInput.amount.toDouble()
        // The country depends on the site alone, so USD on MLB still shows BR.
        val country = when (siteId) {
            SiteId.MLA -> AndesCountry.AR
            SiteId.MLB -> AndesCountry.BR
            SiteId.MLM -> AndesCountry.MX
            SiteId.MLC -> AndesCountry.CL
            else -> throw IllegalArgumentException("Invalid siteId for selling framework: $siteId")
        }

        // The decimal places come from the injected currency descriptor, not from the currency
        // chosen above.
        val decimalPlaces = currencyDescriptor.getDecimalPlaces()
        (stateHolder as QrStateRepositoryImpl).updateState(
            GeneratingQrCodeLoading(
                amount = amount,
                currency = andesCurrency,
                country = country,
                decimalPlaces = decimalPlaces
            )
        )

        val body = qrInputToRequestMapper.toPostModel(pluginInput)
        // If posting throws, the flow stops before any QR code is generated.
        val postResponse = postQrOrder(body, pluginInput.poiModel)

        (qrImageProvider as QrPaymentProviderImpl).generateQrCode(postResponse.qrData)

        // Polling uses the interval returned by the post. getOrThrow turns a failed poll into an
        // exception, so no payment is stored and nothing is tracked.
        val status = getQrOrder(
            id = postResponse.orderId,
            externalReference = postResponse.externalReference,
            time = postResponse.pollingTimeInterval,
            card = 0,
            model = pluginInput
        ).getOrThrow()

        val qrType = postResponse.qrType
        (repository as QrPaymentPlugin).updatePayment(status, qrType)

        // Success is tracked only after the status has been stored on the plugin.
        qrPtmPaymentResultUseCase(
            qrPaymentModel = status,
            model = pluginInput,
            appInfoData = (repository as QrPaymentPlugin).appInfo,
            trackingStatus = QrPaymentPtmStatus.SUCCESS
        )
    }
}
