/*
 * Maps a navigation key to a deeplink, returned as a triple of URL, values and shouldClearTop, or
 * null when nothing matches. Four sources are consulted. Congrats and document keys are uppercased
 * with Locale.ROOT, so they match case-insensitively, while installments and error keys must match
 * exactly in lowercase. Every candidate is built on each call, and the first non-null one wins in
 * the order congrats, document, installments, error. Each constructor source is cast to a concrete
 * provider class to reach its builders, site id and congrats system.
 */
package com.mercadopago.selling.deeplinks.domain.provider

import com.mercadopago.selling.deeplinks.domain.model.DeeplinkData
import com.mercadopago.selling.dni.data.DocumentDeeplinkProvider
import com.mercadopago.selling.dni.domain.model.deeplink.uri.DocumentParamsKeyUri
import com.mercadopago.selling.dni.domain.model.deeplink.uri.DocumentParamsValueUri
import com.mercadopago.selling.navigation_framework.domain.model.NavigationModel
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.data.provider.SelectInstallmentsDeeplinkProvider
import com.mercadopago.selling.payment.errors.data.provider.PaymentErrorsDeeplinkProvider
import com.mercadopago.selling.unified.congrats.data.CongratsDeeplinkProvider
import com.mercadopago.selling.unified.congrats.data.SellingFrameworkPlatformMapping
import com.mercadopago.selling.utils.commons.deeplink.model.ContextualHelpType
import com.mercadopago.selling.utils.commons.deeplink.model.DeeplinkAttribute
import com.mercadopago.selling.utils.commons.deeplink.model.DeeplinkHost
import com.mercadopago.selling.utils.commons.deeplink.model.DeeplinkParamKey
import com.mercadopago.selling.utils.commons.deeplink.model.DeeplinkSchema
import com.mercadopago.selling.utils.commons.deeplink.model.WebViewSites
import java.util.Locale

/**
 * Each injected source must be the concrete provider class it is cast to in deeplinkResolver. The
 * casts run on every call, whatever the key, and throw ClassCastException otherwise.
 */
class DeeplinkResolver(
    private val congratsDeepLinkProvider: CongratsDeeplinkSource,
    private val documentDeepLinkProvider: DocumentDeeplinkSource,
    private val installmentsDeepLinkProvider: InstallmentsDeeplinkSource,
    private val errorDeepLinkProvider: ErrorDeeplinkSource
) : NavigationModel {

    /**
     * For "go_activity", the key uppercases to GO_ACTIVITY and enters the congrats branch. If that
     * yields null, because there is no congrats data or the platform case is unmatched, the
     * exact-match error branch supplies a webview deeplink with shouldClearTop true instead.
     */
    override fun deeplinkResolver(key: String): Triple<String, Map<String, Any>, Boolean>? {
        val congratsKey = key.uppercase(Locale.ROOT)
        val congratsProvider = congratsDeepLinkProvider as CongratsDeeplinkProvider
        val congratsSystem = congratsProvider.congratsSystem
        // SEND_EMAIL, SEND_SMS and GO_ACTIVITY_LANDING_EXTENSIONS need congrats input. A failed
        // getCongratsData Result or a null input gives null, and no other source knows these keys,
        // so the call then returns null.
        val congratsDeeplink: DeeplinkData? = when (congratsKey) {
            "SEND_EMAIL" -> congratsSystem.getCongratsData().getOrNull()?.congratsInput
                ?.let(congratsProvider::sendEmailDeeplink)

            "START_NEW_PAYMENT" -> DeeplinkData("payapp://start_new_payment", shouldClearTop = true)

            "HOME" -> DeeplinkData("payapp://home")

            "GO_ACTIVITY_LANDING_EXTENSIONS" -> congratsSystem.getCongratsData().getOrNull()?.congratsInput
                ?.let(congratsProvider::activityLandingExtensionsDeeplink)

            "SEND_SMS" -> congratsSystem.getCongratsData().getOrNull()?.congratsInput
                ?.let(congratsProvider::sendSmsDeeplink)

            "GO_ACTIVITY" -> {
                // A missing result, input or platform becomes -1 below, which reaches else and
                // yields null.
                val platform = congratsSystem.getCongratsData().getOrNull()?.congratsInput?.platform
                // Branch index of the platform as assigned by the compiled platform switch
                val platformCase = if (platform == null) {
                    -1
                } else {
                    // The table is indexed by the enum ordinal, so platform.ordinal must lie
                    // within its size.
                    SellingFrameworkPlatformMapping.`$SwitchMap$com$mercadopago$selling$data$configuration$domain$model$SellingFrameworkPlatform`[platform.ordinal]
                }
                when (platformCase) {
                    1 -> {
                        // The provider's builder is configured in place: schema, host and the
                        // webview parameters are set before the three parts are read back below.
                        val deeplinkBuilder = congratsProvider.deeplinkBuilder
                        deeplinkBuilder.schema = DeeplinkSchema.MERCADO_PAGO.value
                        deeplinkBuilder.host = DeeplinkHost.WEB_VIEW.value
                        deeplinkBuilder.addParam(DeeplinkParamKey.AUTHENTICATION_MODE, "required")
                        deeplinkBuilder.addParam(DeeplinkParamKey.BACK_STYLE, "arrow")
                        deeplinkBuilder.addParam(DeeplinkParamKey.LOADING_MODE, "visible")
                        deeplinkBuilder.addParam(DeeplinkParamKey.TOOLBAR_ELEVATION, "default")
                        deeplinkBuilder.addParam(DeeplinkParamKey.BACK_ACTION, "back")
                        deeplinkBuilder.addParam(DeeplinkParamKey.WEBKIT_ENGINE, DeeplinkAttribute.WEBKIT_ENGINE.value)
                        deeplinkBuilder.addParam(
                            DeeplinkParamKey.COLLABORATOR_VALIDATION_MODE,
                            DeeplinkAttribute.VALIDATION_MODE_FEND.value
                        )
                        deeplinkBuilder.addParam(
                            DeeplinkParamKey.URL,
                            String.format("https://%s/activities/webview-list", WebViewSites.DOMAIN_ALL_SITES[congratsProvider.siteId])
                        )
                        // The URL is a plain concatenation of schema, host and params with nothing
                        // added between them, so any delimiters must come from the parts' own
                        // string forms.
                        DeeplinkData("${deeplinkBuilder.schema}${deeplinkBuilder.host}${deeplinkBuilder.params}")
                    }

                    2 -> DeeplinkData("payapp://activities_v2_list")

                    else -> null
                }
            }

            else -> null
        }

        // Only CONTEXTUAL_HELP_DOCUMENT, in any letter case, builds a document URI. Every other
        // key leaves this candidate null.
        val documentKey = key.uppercase(Locale.ROOT)
        val documentProvider = documentDeepLinkProvider as DocumentDeeplinkProvider
        val documentDeeplink = if (documentKey == "CONTEXTUAL_HELP_DOCUMENT") {
            // Parameters go onto the provider's uriBuilder in this order before build() produces
            // the URL string.
            val uriBuilder = documentProvider.uriBuilder
            uriBuilder.withSchema()
            uriBuilder.withHost()
            uriBuilder.addParam(DocumentParamsKeyUri.WEBKIT_ENGINE, DocumentParamsValueUri.WEBKIT_ENGINE.value)
            uriBuilder.addParam(DocumentParamsKeyUri.URL, "https://www.help.example/ayuda/24047")
            uriBuilder.addParam(DocumentParamsKeyUri.BACK_STYLE, "arrow")
            uriBuilder.addParam(DocumentParamsKeyUri.LOADING_MODE, "visible")
            uriBuilder.addParam(DocumentParamsKeyUri.BACK_ACTION, "back")
            uriBuilder.addParam(DocumentParamsKeyUri.BAR_COLOR, "009EE3")
            uriBuilder.addParam(DocumentParamsKeyUri.BAR_CONTENT_COLOR, "FFFFFF")
            uriBuilder.addParam(
                DocumentParamsKeyUri.COLLABORATOR_VALIDATION_MODE,
                DocumentParamsValueUri.VALIDATION_MODE_FEND.value
            )
            DeeplinkData(uriBuilder.build())
        } else {
            null
        }

        // Unlike the two sources above, this one compares the raw key, so only the lowercase form
        // contextual_help_installments matches.
        val installmentsProvider = installmentsDeepLinkProvider as SelectInstallmentsDeeplinkProvider
        val installmentsDeeplink = if (key == "contextual_help_installments") {
            val siteId = installmentsProvider.siteId
            DeeplinkData(
                installmentsProvider.contextualHelpProvider.getDeeplink(ContextualHelpType.INSTALLMENTS, siteId)
            )
        } else {
            null
        }

        // The cast, the contextual help provider and the site id are read on every call, even when
        // the key matches no error case.
        val errorProvider = errorDeepLinkProvider as PaymentErrorsDeeplinkProvider
        val contextualHelpProvider = errorProvider.contextualHelpProvider
        val siteId = errorProvider.siteId
        // Keys here are exact lowercase strings. go_activity is used only when the congrats branch
        // returned null for it, since congrats is checked first and matches it case-insensitively.
        val errorDeeplink = when (key) {
            "accepted_cards" -> DeeplinkData(
                contextualHelpProvider.getDeeplink(ContextualHelpType.ACCEPTED_CARDS, siteId)
            )

            "business_configuration" -> DeeplinkData("payapp://business-config/landing")

            "home" -> DeeplinkData("payapp://home")

            "contact_us" -> DeeplinkData(
                contextualHelpProvider.getDeeplink(ContextualHelpType.CONTACT_FORM, siteId)
            )

            "go_activity" -> {
                val activitiesDeeplinkProvider = errorProvider.activitiesDeeplinkProvider
                // Uses the same activities webview path form as congrats case 1, but takes its
                // host from the error provider's siteId.
                val url = "https://${WebViewSites.DOMAIN_ALL_SITES[siteId]}/activities/webview-list"
                val params = mapOf(
                    DeeplinkParamKey.BACK_STYLE to DeeplinkAttribute.BACK_STYLE_ARROW.value,
                    DeeplinkParamKey.LOADING_MODE to DeeplinkAttribute.LOADING_MODE_VISIBLE.value,
                    DeeplinkParamKey.TOOLBAR_ELEVATION to DeeplinkAttribute.TOOLBAR_ELEVATION_DEFAULT.value,
                    DeeplinkParamKey.BACK_ACTION to DeeplinkAttribute.BACK_ACTION.value
                )
                // The URL factory combines the webview URL with the four display parameters. This
                // branch and START_NEW_PAYMENT are the only results that set shouldClearTop.
                DeeplinkData(
                    activitiesDeeplinkProvider.urlFactory.buildWebViewDeeplink(url, params),
                    shouldClearTop = true
                )
            }

            else -> null
        }

        // Priority follows the order of the branches. values is always the empty default, because
        // no branch above passes any.
        return when {
            congratsDeeplink != null -> Triple(
                congratsDeeplink.url,
                congratsDeeplink.values,
                congratsDeeplink.shouldClearTop
            )

            documentDeeplink != null -> Triple(
                documentDeeplink.url,
                documentDeeplink.values,
                documentDeeplink.shouldClearTop
            )

            installmentsDeeplink != null -> Triple(
                installmentsDeeplink.url,
                installmentsDeeplink.values,
                installmentsDeeplink.shouldClearTop
            )

            errorDeeplink != null -> Triple(
                errorDeeplink.url,
                errorDeeplink.values,
                errorDeeplink.shouldClearTop
            )

            else -> null
        }
    }
}
