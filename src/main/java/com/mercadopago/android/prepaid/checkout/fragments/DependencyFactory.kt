/*
 * Acts as a no-argument function that returns one dependency chosen by caseId. The choices range
 * from plain values and empty collections to dispatchers, mappers and a REST service. Each call to
 * invoke runs its branch again, so cases that call a constructor give a new object each time,
 * while case 15 keeps a FeedbackRepository on the dependency locator. Any caseId outside 0 to 28
 * returns Unit.
 */
package com.mercadopago.android.prepaid.checkout.fragments

import android.content.res.Resources
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.transfers_components.core.commons.network.ApiFactory
import com.mercadopago.android.digital_accounts_components.track_handler.impl.CompositeTrackHandler
import com.mercadopago.android.px.internal.core.CoreServiceProvider
import com.mercadopago.android.px.internal.core.PermissionHelper
import com.mercadopago.android.px.internal.core.RequestInformationProvider
import com.mercadopago.android.px.internal.di.PxDependencyLocator
import com.mercadopago.android.px.internal.experiments.ForceInstallmentsSelectionVariant
import com.mercadopago.android.px.internal.experiments.ScrolledVariant
import com.mercadopago.android.px.internal.features.one_tap.feedback.FeedbackRepository
import com.mercadopago.android.px.model.modal.emptyDialogAction
import com.mercadopago.android.transfers_dashboard.core.commons.transfer.TransferSession
import com.mercadopago.android.transfersdiscovery.core.data.network.ApiServices
import com.mercadopago.android.transfersdiscovery.core.data.network.ProviderUrls
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.ComponentsDefaultMapperImpl
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.DefaultResultMapper
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.TrackMapperImpl
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.ValidationsMapperImpl
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import retrofit2.converter.gson.GsonConverterFactory

/**
 * caseId is fixed at construction, so one instance always yields the same kind of dependency.
 */
class DependencyFactory(private val caseId: Int) : () -> Any? { override fun invoke(): Any? = when (caseId) {
    0 -> false
    1 -> ArrayList<Any?>()
    2 -> LinkedHashMap<Any?, Any?>()
    3 -> LinkedHashMap<Any?, Any?>()
    4 -> "failed"
    // Metrics come from Resources.getSystem(), the system resources rather than any app's own
    // resources.
    5 -> Resources.getSystem().displayMetrics
    6 -> Dispatchers.Main
    7 -> Dispatchers.IO
    8 -> Dispatchers.Default
    9 -> PermissionHelper()
    10 -> RequestInformationProvider()
    11 -> CoreServiceProvider()
    12 -> ForceInstallmentsSelectionVariant.create()
    13 -> ScrolledVariant.create()
    14 -> PxDependencyLocator.getInstance2().reauthSecurityBehaviour
    // Creates the repository from the locator's cardDataSource only when none is stored, then
    // returns the stored one, so calls that reach the same locator object share it.
    15 -> PxDependencyLocator.getInstance2().let { if(it.feedbackRepository == null) { it.feedbackRepository =
        FeedbackRepository(it.cardDataSource)
    }; it.feedbackRepository }
    16 -> PxDependencyLocator.getInstance2().reauthSecurityBehaviour
    17 -> PxDependencyLocator.getInstance2().reauthSecurityBehaviour
    18 -> emptyDialogAction()
    19 -> CompositeTrackHandler.create()
    20 -> TransferSession()
    21 -> TransferSession()
    22 -> Unit
    23 -> Unit
    24 -> {
        val providers = ProviderUrls.providers
        // The when has no else, so it compiles only while RELEASE and OMEGA cover every SiteType
        // value.
        val baseUrl = when (ApiFactory.defaultSiteType) {
            ApiFactory.SiteType.RELEASE -> providers.releaseUrl
            ApiFactory.SiteType.OMEGA -> providers.omegaUrl
        }
        // Write, read and connect timeouts are each set to 30 seconds.
        val builder = RestClient.createBuilder(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .setWriteTimeout(30, TimeUnit.SECONDS)
            .setReadTimeout(30, TimeUnit.SECONDS)
            .addConnectTimeout(30, TimeUnit.SECONDS)
        // Local hosts get extra connection specs before the service is created
        if ("localhost" in baseUrl) {
            BannerRightImageUtils.createServiceWithSpecs(
                arrayOf(okhttp3.ConnectionSpec.MODERN_TLS, okhttp3.ConnectionSpec.CLEARTEXT), builder, ApiServices::class.java
            )
        } else {
            // Other hosts get the service straight from the builder, with no extra specs passed.
            builder.createService(ApiServices::class.java)
        }
    }
    25 -> DefaultResultMapper()
    26 -> ComponentsDefaultMapperImpl()
    27 -> ValidationsMapperImpl()
    28 -> TrackMapperImpl()
    else -> Unit
} }
