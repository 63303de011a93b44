/*
 * Runs one of many unrelated conversions or registrations on a single untyped input, picked by the
 * caseIndex fixed at construction; each branch casts the input to the type it expects, so an input
 * that does not match the index throws ClassCastException. Branches 0–9 forward a
 * DependencyResolver to checkout provider functions. Branch 12 registers factories built from
 * branches 13 and 14 on a ModuleBuilder, and branch 14 then pulls branch 13's client back out of
 * the ServiceLocator. Branches 15–18 build ad-session objects from a ViewabilityConfig and other
 * objects already held by the locator. The remaining branches map or test a single value.
 */
package com.quanerex.android.transferscheckout.checkout.data.di

import android.net.Uri
import android.view.View
import com.iab.omid.library.mercadolibre.adsession.AdSessionContext
import com.iab.omid.library.mercadolibre.adsession.CreativeType
import com.iab.omid.library.mercadolibre.adsession.Owner
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.everest_canvas.api.models.custom.CanvasOptions
import com.quanerex.android.transferscheckout.checkout.domain.di.CheckoutDomainModule
import com.quanerex.android.transferscheckout.checkout.mobileactions.CheckoutMetricsModule
import com.quanerex.android.transferscheckout.checkout.mobileactions.di.CheckoutPreBuilderModule
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model.ReviewAndConfirmResponse
import com.quanerex.android.user_blocker.dtos.Action
import com.quanerex.android.viewability.data.datasource.remote.ViewabilityApi
import com.quanerex.android.viewability.data.datasource.remote.client.ViewabilityClient
import com.quanerex.android.viewability.data.repository.ViewabilityRepositoryImpl
import com.quanerex.android.viewability.di.locator.ServiceLocator
import com.quanerex.android.viewability.di.locator.dependency.DependencyScope
import com.quanerex.android.viewability.di.locator.factory.ModuleBuilder
import com.quanerex.android.viewability.domain.repository.ViewabilityRepository
import com.quanerex.android.viewability.sdk.model.ViewabilityConfig
import com.quanerex.android.wallet.home.api.sections.banking.BankingView
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.adcarouselcustom.model.AdCarouselResponse
import com.quanerex.android.wallet.home.sections.adcarouselcustom.viewmodel.AdsCarouselViewModel
import com.quanerex.android.wallet.home.sections.core.actions.handler.HomeWalletActionHandler
import com.quanerex.android.wallet.home.sections.tabs.ui.ResponsiveViewPager
import com.mercadopago.android.digital_accounts_components.alert_message.model.MessageInfo
import java.util.Date

// Shared implementation of several small lambdas, selected by index.
class DiDefinitionDispatcher(val caseIndex: Int) : Function1<Any, Any?> {
    /**
     * The declared return type is nullable Any?, but the branches only return a provider's result,
     * Unit, or a built value.
     */
    override fun invoke(input: Any): Any? {
        return when(caseIndex) {
            // The resolver is passed through unchanged; the result is whatever the provider
            // returns.
            0 -> CheckoutDataModule.provideCheckoutService(input as DependencyResolver)
            1 -> CheckoutDataModule.provideCheckoutRepository(input as DependencyResolver)
            2 -> CheckoutDomainModule.provideCheckoutUseCase(input as DependencyResolver)
            3 -> CheckoutDomainModule.provideCheckoutMapper(input as DependencyResolver)
            4 -> CheckoutMetricsModule.provideMetricsTracker(input as DependencyResolver)
            5 -> CheckoutMetricsModule.provideMetricsService(input as DependencyResolver)
            6 -> CheckoutMetricsModule.provideMetricsRepository(input as DependencyResolver)
            7 -> CheckoutPreBuilderModule.providePreBuilderService(input as DependencyResolver)
            8 -> CheckoutPreBuilderModule.providePreBuilderRepository(input as DependencyResolver)
            9 -> CheckoutPreBuilderModule.providePreBuilderUseCase(input as DependencyResolver)
            10 -> {
                val detail = input as ReviewAndConfirmResponse.Detail
                val title = detail.title
                val description = detail.description
                // Worked example: title "Fee" with description "2%" gives "Fee: 2%", title only
                // gives "Fee", and when both are null the result is "".
                return when {
                    title != null && description != null -> "$title: $description"
                    title != null -> title
                    description != null -> description
                    else -> ""
                }
            }
            11 -> {
                input as Action
                Unit
            }
            12 -> {
                val builder = input as ModuleBuilder
                // Registers new dispatchers by index, so 13 and 14 must stay in step with the
                // branches below that build the client and the repository.
                builder.factory(ViewabilityClient::class.java, DiDefinitionDispatcher(13))
                builder.factory(ViewabilityRepository::class.java, DiDefinitionDispatcher(14))
                Unit
            }
            13 -> {
                input as DependencyScope
                // A new ViewabilityClient is constructed on each run of this branch; the scope is
                // only cast and is not used.
                return ViewabilityClient()
            }
            14 -> {
                val scope = input as DependencyScope
                // Assumes the scope is a ServiceLocator that already holds the client registered
                // through branch 13; otherwise the cast or the lookup fails.
                val client = (scope as ServiceLocator).get(ViewabilityClient::class.java) as ViewabilityClient
                // The client's serviceFactory creates the ViewabilityApi that the returned
                // repository wraps.
                val api = client.serviceFactory.create(ViewabilityApi::class.java) as ViewabilityApi
                return ViewabilityRepositoryImpl(api)
            }
            15 -> {
                val scope = input as DependencyScope
                val serviceLocator = scope as ServiceLocator
                // Both inputs must already be registered in the locator before this branch runs.
                val configuration = serviceLocator.get(com.iab.omid.library.mercadolibre.adsession.c::class.java) as com.iab.omid.library.mercadolibre.adsession.c
                val context = serviceLocator.get(AdSessionContext::class.java) as AdSessionContext
                // The !! turns a null result from the call into a NullPointerException instead of
                // returning null.
                return com.iab.omid.library.mercadolibre.adsession.b.a(configuration, context)!!
            }
            16 -> {
                val scope = input as DependencyScope
                // Needs that registered object in the locator; the !! throws if the call yields
                // null.
                return com.iab.omid.library.mercadolibre.adsession.a.a((scope as ServiceLocator).get(com.iab.omid.library.mercadolibre.adsession.b::class.java) as com.iab.omid.library.mercadolibre.adsession.b)!!
            }
            17 -> {
                val scope = input as DependencyScope
                val serviceLocator = scope as ServiceLocator
                // Each config field comes from a separate locator lookup rather than from a single
                // fetched instance.
                val partner = (serviceLocator.get(ViewabilityConfig::class.java) as ViewabilityConfig).partner
                val omidJsScriptContent = (serviceLocator.get(ViewabilityConfig::class.java) as ViewabilityConfig).omidJsScriptContent
                val verificationScriptResources = (serviceLocator.get(ViewabilityConfig::class.java) as ViewabilityConfig).verificationScriptResources
                val contentUrl = (serviceLocator.get(ViewabilityConfig::class.java) as ViewabilityConfig).contentUrl
                val customReferenceData = (serviceLocator.get(ViewabilityConfig::class.java) as ViewabilityConfig).customReferenceData
                // Custom reference data is passed only when non-empty, cut to 256 characters
                return AdSessionContext.createNativeAdSessionContext(
                    partner,
                    omidJsScriptContent,
                    verificationScriptResources,
                    contentUrl,
                    customReferenceData?.takeIf { it.length > 0 }?.take(256)
                )
            }
            18 -> {
                val scope = input as DependencyScope
                val serviceLocator = scope as ServiceLocator
                val creativeType = (serviceLocator.get(ViewabilityConfig::class.java) as ViewabilityConfig).creativeType.type
                val impressionType = (serviceLocator.get(ViewabilityConfig::class.java) as ViewabilityConfig).impressionType.type
                val impressionOwner = (serviceLocator.get(ViewabilityConfig::class.java) as ViewabilityConfig).impressionOwner
                // Display creatives get no events owner
                val owner = if ((serviceLocator.get(ViewabilityConfig::class.java) as ViewabilityConfig).creativeType.type != CreativeType.HTML_DISPLAY
                    && (serviceLocator.get(ViewabilityConfig::class.java) as ViewabilityConfig).creativeType.type != CreativeType.NATIVE_DISPLAY
                ) Owner.NATIVE else Owner.NONE
                // Arguments go in the order creative type, impression type, impression owner,
                // computed owner; for example, HTML_DISPLAY gives Owner.NONE, and any other
                // creative type gives Owner.NATIVE.
                return com.iab.omid.library.mercadolibre.adsession.c.a(creativeType, impressionType, impressionOwner, owner)!!
            }
            19 -> return AdsCarouselViewModel.mapResponse(input as AdCarouselResponse)
            20 -> {
                val view = input as View
                // A view that is not a BankingView yields false instead of throwing.
                return (view as? BankingView)?.hasContent() ?: false
            }
            21 -> return HomeWalletActionHandler.parseUri(input as Uri)
            22 -> return HomeWalletActionHandler.handleUri(input as Uri)
            23 -> {
                val builder = input as CanvasOptions.Builder
                // Mutates the given builder in place to set the fallback drawable; the branch
                // itself returns Unit.
                builder.withOnErrorAsset(R.drawable.wallet_home_sections_fallback_dynamic)
                Unit
            }
            24 -> return (input as ResponsiveViewPager.InterpolatorType).value
            // True for any non-empty string, including " ", which has length 1.
            25 -> return (input as String).length > 0
            // With limit 2 only the first "=" splits: "a=b=c" gives ["a", "b=c"], and "abc" gives
            // ["abc"].
            26 -> return (input as String).split("=", limit = 2)
            27 -> {
                val info = input as MessageInfo
                val expiration = info.expiration
                // A null expiration means not expired; otherwise it is expired only when the
                // current time is strictly after it.
                return expiration != null && Date().after(expiration)
            }
            28 -> {
                input as Map<*, *>
                Unit
            }
            else -> {
                input as String
                Unit
            }
        }
    }
}
