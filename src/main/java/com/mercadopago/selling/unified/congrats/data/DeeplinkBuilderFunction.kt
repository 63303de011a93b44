/*
 * Turns a CongratsModel into a DeeplinkData based on a fixed mode. Mode 0 builds an internal SMS
 * receipt link and mode 1 an internal email receipt link, both on the site's receipts path. Any
 * other mode builds the integrator's success URL, with payment, card and device details attached
 * as URL-encoded JSON. The provider supplies the site id, the deeplink URL factories and the
 * plugin repository. Because the class is a Function1, callers invoke it like a lambda.
 */
package com.mercadopago.selling.unified.congrats.data

import android.net.Uri
import com.google.gson.JsonObject
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.congrats.CongratsModel
import com.mercadopago.selling.data.domain.model.extensions.CardInfoExtensions
import com.mercadopago.selling.data.domain.model.extensions.DeviceInfoExtensions
import com.mercadopago.selling.data.domain.model.extensions.PaymentExtensionData
import com.mercadopago.selling.data.domain.model.extensions.PaymentInfoExtensions
import com.mercadopago.selling.data.domain.model.extensions.UrlInfoExtensions
import com.mercadopago.selling.data.plugin.extensions.SellingDataAccessor
import com.mercadopago.selling.deeplinks.domain.model.DeeplinkData
import com.mercadopago.selling.utils.commons.deeplink.model.DeeplinkAttribute
import com.mercadopago.selling.utils.commons.deeplink.model.DeeplinkParamKey
import com.mercadopago.selling.utils.commons.deeplink.model.WebViewSites

/**
 * Mode is set once at construction, so each instance always builds the same kind of link.
 */
internal class DeeplinkBuilderFunction(
    private val provider: CongratsDeeplinkProvider,
    private val mode: Int,
) : Function1<CongratsModel, DeeplinkData?> {
    override fun invoke(data: CongratsModel): DeeplinkData? = when (mode) {
        MODE_SEND_SMS -> {
            val sendSmsDeeplinkConfig = provider.sendSmsDeeplinkProvider
            val paymentId = data.paymentId
            // The enum name is lowercased to form a path segment; a type whose name lowercases to
            // "voucher" is mapped to "point" below.
            val paymentType = data.paymentType.name.lowercase()
            val siteId = provider.siteId
            // Example: paymentType "voucher" with paymentId 123 yields
            // ".../point/payments/receipts/point/123/sms".
            val baseUrl = "https://www.${WebViewSites.DOMAIN_ALL_SITES[siteId]}/point/payments/receipts/" +
                "${if (paymentType == "voucher") "point" else paymentType}/"
            val urlString = "$baseUrl$paymentId/sms"

            // The raw receipt URL is wrapped by the SMS provider's URL factory, which adds the WK2
            // Android version parameter; isExternal is false, so the link opens inside the app.
            DeeplinkData(
                uri = sendSmsDeeplinkConfig.deeplinkUrlFactory.buildDeeplinkUrl(
                    urlString,
                    mapOf(
                        DeeplinkParamKey.WK2_ANDROID_VERSION to DeeplinkAttribute.WK2_ANDROID_VERSION.value
                    )
                ),
                isExternal = false
            )
        }
        // This branch matches the SMS branch except for the provider and the "/email" suffix, so
        // URL changes must be made in both.
        MODE_SEND_EMAIL -> {
            val sendEmailDeeplinkConfig = provider.sendEmailDeeplinkProvider
            val paymentId = data.paymentId
            val paymentType = data.paymentType.name.lowercase()
            val siteId = provider.siteId
            val baseUrl = "https://www.${WebViewSites.DOMAIN_ALL_SITES[siteId]}/point/payments/receipts/" +
                "${if (paymentType == "voucher") "point" else paymentType}/"
            val urlString = "$baseUrl$paymentId/email"

            DeeplinkData(
                uri = sendEmailDeeplinkConfig.deeplinkUrlFactory.buildDeeplinkUrl(
                    urlString,
                    mapOf(
                        DeeplinkParamKey.WK2_ANDROID_VERSION to DeeplinkAttribute.WK2_ANDROID_VERSION.value
                    )
                ),
                isExternal = false
            )
        }
        else -> {
            // Builds the integrator's success URL carrying the payment data as encoded JSON
            val customDeeplinkConfig = provider.pluginRepository
            // A null repository casts to null, and the run block is skipped, so the result is
            // null. A non-null value that is not a SellingDataAccessor throws ClassCastException.
            val repository = customDeeplinkConfig as SellingDataAccessor?
            repository?.run {
                // Inside run, paymentSource, customerDetails, paymentDescription and
                // sellingDataSource are read from the accessor.
                val paymentSourceConfig = paymentSource
                val cardResponse = customerDetails
                val lastFourDigits = cardResponse?.cardInfo?.lastFourDigits
                val integratorType = paymentDescription
                val sessionConfig = paymentSourceConfig?.sessionReference
                val paymentInfoExtensions = PaymentInfoExtensions(
                    amount = data.amount,
                    paymentType = paymentTypeName,
                    paymentId = data.paymentId,
                    creationDate = paymentSourceConfig?.creationDate.orEmpty(),
                    installments = data.installments,
                    tipAmount = data.tipAmount
                )
                val urlInfoExtensions = UrlInfoExtensions(
                    urlSuccess = paymentSourceConfig?.urlSuccess ?: "exampleapp://landing_integration",
                    urlError = paymentSourceConfig?.urlError.orEmpty()
                )

                // Both this cast and the device cast below throw if sellingDataSource is not a
                // DefaultDataRepository. A missing card type gives the text "null" through the
                // nullable toString.
                val cardInfoExtensions = CardInfoExtensions(
                    brand = (sellingDataSource as DefaultDataRepository).source?.cardModel?.typeDescription.toString(),
                    lastFourDigits = lastFourDigits ?: ""
                )

                // The device serial comes from the POI model and is empty when any link in that
                // chain is null.
                val paymentExtensionsConfig =
                    PaymentExtensionData(
                        paymentInfoExtensions = paymentInfoExtensions,
                        urlInfoExtensions = urlInfoExtensions,
                        cardInfoExtensions = cardInfoExtensions,
                        integratorType = integratorType,
                        deviceInfoExtensions =
                        DeviceInfoExtensions((sellingDataSource as DefaultDataRepository).source?.deviceModel?.poiModel?.poi ?: ""),
                    )

                val successUrl = paymentExtensionsConfig.urlInfoExtensions.urlSuccess

                // The JSON keys are the contract with the integrator's app, so renaming one
                // changes what the receiver reads.
                val paymentCongratsInfo = buildString {
                    append(JsonObject().apply {
                        addProperty("type", paymentExtensionsConfig.paymentInfoExtensions.paymentType)
                        addProperty("reference", paymentExtensionsConfig.paymentInfoExtensions.paymentId)
                        // The amount is sent as a JSON string, not a number.
                        addProperty(
                            "amount",
                            paymentExtensionsConfig.paymentInfoExtensions.amount?.toString()
                        )
                        addProperty(
                            "installments",
                            paymentExtensionsConfig.paymentInfoExtensions.installments
                        )
                        addProperty(
                            "creation_date",
                            paymentExtensionsConfig.paymentInfoExtensions.creationDate
                        )
                        addProperty(
                            "tip_amount",
                            paymentExtensionsConfig.paymentInfoExtensions.tipAmount
                        )
                        addProperty("url_success", paymentExtensionsConfig.urlInfoExtensions.urlSuccess)
                        addProperty("url_error", paymentExtensionsConfig.urlInfoExtensions.urlError)
                        addProperty(
                            "brand_name",
                            paymentExtensionsConfig.cardInfoExtensions.brand
                        )
                        addProperty(
                            "last_four_digits",
                            paymentExtensionsConfig.cardInfoExtensions.lastFourDigits
                        )
                        addProperty(
                            "sn_device",
                            paymentExtensionsConfig.deviceInfoExtensions.deviceSn
                        )
                        addProperty("integrator_type", paymentExtensionsConfig.integratorType)
                    }.toString())
                }

                // Percent-encoding keeps the whole JSON inside a single query value, so its
                // quotes, braces and ampersands cannot break the URL.
                val encodedPaymentInfo = Uri.encode(paymentCongratsInfo)
                val paramSeparator = if (successUrl?.contains("?") == true) "&" else "?"
                val baseUrlWithParams = "payment_success=$encodedPaymentInfo"

                var fullUrl = buildString {
                    append(successUrl)
                    append(paramSeparator)
                    append(baseUrlWithParams)
                }

                // The session reference is appended after payment_success without encoding, and
                // only when one exists.
                sessionConfig?.let { ref ->
                    fullUrl = buildString {
                        append(fullUrl)
                        append("&")
                        append("session_reference=$ref")
                    }
                }

                // All parameters are already in uri, so queryParams is left empty.
                DeeplinkData(
                    uri = fullUrl,
                    queryParams = emptyMap()
                )
            }
        }
    }

    /**
     * Mode values other than these two select the integrator success-URL branch.
     */
    companion object {
        private const val MODE_SEND_EMAIL = 1
        private const val MODE_SEND_SMS = 0
    }
}
