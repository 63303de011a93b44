/*
 * Implements a zero-argument function whose invoke method branches on caseIndex, casts target to
 * the type that case expects, and either builds something (a fragment, view binding, network
 * service, view model or factory, URL string, regex or view) or runs a side effect and returns
 * Unit. An instance holds only its two constructor values, so every invoke call recomputes its
 * result and caches nothing. Case 11 creates a second instance with index 12, which hands back an
 * already created view model unchanged. A caseIndex paired with a target of the wrong type fails
 * with ClassCastException at the cast, and every index that matches no branch runs the else
 * branch.
 */
package com.quanerex.android.liveness_detection.liveness.webview.presentation

import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import androidx.webkit.WebViewCompat
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.liveness_detection.liveness.LivenessStrings
import com.quanerex.android.liveness_detection.liveness.databinding.LdSelfieActivityBinding
import com.quanerex.android.liveness_detection.selfie.LDSelfieActivity
import com.quanerex.android.login.challenges.di.ViewModelModule
import com.quanerex.android.login.challenges.network.infrastructure.networking.LoginFlowInterceptor
import com.quanerex.android.login.challenges.network.infrastructure.networking.LoginServiceFactory
import com.quanerex.android.login.challenges.network.infrastructure.networking.NetworkDefaults
import com.quanerex.android.login.challenges.network.infrastructure.networking.TrustedDeviceInterceptor
import com.quanerex.android.login.challenges.network.infrastructure.service.ChallengeService
import com.quanerex.android.login.challenges.password.ui.PasswordActivityAndes
import com.quanerex.android.login.challenges.password.ui.PasswordViewModel
import com.quanerex.android.login.challenges.view.activity.LoginIdentificationActivityAndes
import com.quanerex.android.login.challenges.viewmodel.LoginIdentificationComposeViewModel
import com.quanerex.android.login.error.ErrorActivity
import com.quanerex.android.login.error.LoginErrorEvent
import com.quanerex.android.loyalty.presentation.components.activities.presenters.LoyaltyRedirectPresenter
import com.quanerex.android.maxwell_integrations.components.fab.core.FabView
import com.quanerex.android.meliplaces_ui.configurer.utils.ScopeResolver
import com.quanerex.android.meliplaces_ui.data.service.config.WebDomain
import com.quanerex.android.meliplaces_ui.di.container.DependencyContainer2
import com.quanerex.android.meliplaces_ui.presentation.architecture.base.BaseWebViewActivity
import com.quanerex.android.meliplaces_ui.tracking.PlacesTracker
import com.quanerex.android.meliscanbarcodeui.barcode.databinding.ActivityBarcodeBinding
import com.quanerex.android.meliscanbarcodeui.barcode.databinding.ActivityBccallbackBinding
import com.quanerex.android.meliscanbarcodeui.barcode.databinding.ActivityErrorBinding
import com.quanerex.android.meliscanbarcodeui.barcode.databinding.BarcodePermissionCameraBinding
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.activities.barcode.BCBarcodeActivity
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.activities.base.BCBaseAbstractActivity
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.activities.callback.BCCallbackActivity
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.activities.error.BCErrorActivity
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.activities.permission.BCPermissionCameraActivity
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.viewmodels.base.BCBaseViewModel
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.viewmodels.base.LambdaViewModelFactory
import com.quanerex.android.meliuser.databinding.MeliuserOrchestratorBinding
import com.quanerex.android.meliuser.registration.ui.activity.orchestrator.RMUOrchestratorActivity
import com.quanerex.android.mercadopago_login.login.siteid.SiteIdHelper
import com.quanerex.android.mercadopago_login.login.siteid.localstorage.DefaultCountryCodeLocalStorage
import com.quanerex.android.mercadopago_login.login.siteselection.data.repositories.SiteSelectionRepositoryImpl
import com.quanerex.android.mercadopago_login.login.siteselection.domain.usecases.GetCountriesUseCaseImpl
import com.quanerex.android.mercadopago_login.login.siteselectioncompose.di.SiteSelectionComposeDi
import com.quanerex.android.mercadopago_login.login.siteselectioncompose.viewmodel.SiteSelectionComposeViewModelFactory
import com.quanerex.android.mercadopago_login.login.tracking.LoginTracker
import com.quanerex.android.mercadopago_login.login.utils.ResourceProvider
import com.quanerex.android.mercadopago_login.login.widgets.StoriesIntroScreenView
import com.quanerex.android.mercadopago_login.login.widgets.viewmodels.StoriesManagerViewModel
import com.quanerex.android.merch_realestates.dismisscontent.ui.DismissContentButtonView
import com.quanerex.android.mlwebkit.bottomsheet.config.BottomSheetConfig
import com.quanerex.android.mlwebkit.bottomsheet.tracker.types.CloseTrackType
import com.quanerex.android.mlwebkit.component.WebkitComponentView
import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.mlwebkit.core.utils.WebViewPackageInfo
import com.quanerex.android.mlwebkit.page.config.UrlMatcher
import com.quanerex.android.mlwebkit.page.ui.PageFileChooserLauncher
import com.quanerex.android.mlwebkit.page.ui.PageLayoutHolder
import com.quanerex.android.mlwebkit.page.ui.WebkitPageErrorScreen
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.mlwebkit.page.ui.loader.PageLoaderView
import com.quanerex.android.mlwebkit.page.util.PageFeatureFlagChecker
import com.quanerex.android.mlwebkit.pagenativeactions.api.ToolBarApi
import com.quanerex.android.mlwebkit.utils.FileUriValidator
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.converter.RestClientConverters
import com.quanerex.android.tfs_commons.tracking.Tracker2
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

/**
 * Lazy initializers and callbacks of several screens, selected by [caseIndex] and applied to [target].
 */
class SwitchFunction0(
    val target: Any?,
    val caseIndex: Int
) : () -> Any? {
    /**
     * Each branch ends in its own return, so none falls through to the next. Side-effect branches
     * return Unit, so callers always get a non-throwing value of type Any?.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val activity = target as LdLivenessWebViewActivity
                // With no intent data, newInstance receives null rather than a built Uri.
                return WebkitPageFragment.newInstance(
                    activity.intent.data?.let { uri ->
                        val scheme = activity.getString(LivenessStrings.ld_scheme)
                        uri.getQueryParameter("url")?.takeIf { it.isNotEmpty() }?.let { url ->
                            Uri.parse(scheme + "://webview/?webkit-engine=2&url=${Uri.encode(url)}")
                        } ?: run { Uri.parse(scheme + "://webview/?webkit-engine=2&url=${URLEncoder.encode(uri.toString(), "UTF-8")}") }
                    }
                )
            }
            1 -> {
                // Inflates with no parent, so the caller must set the binding's root as the
                // content view itself.
                return LdSelfieActivityBinding.inflate((target as LDSelfieActivity).layoutInflater)
            }
            2 -> {
                // Every call builds a new client on the factory's baseUrl, with connect, read and
                // write timeouts taken as seconds from NetworkDefaults. It returns a
                // ChallengeService implementation.
                return RestClient.newBuilder((target as LoginServiceFactory).baseUrl)
                    .addInterceptor(TrustedDeviceInterceptor())
                    .addInterceptor(LoginFlowInterceptor())
                    .addConnectTimeout(NetworkDefaults.CONNECT_TIMEOUT_SECONDS,
                        TimeUnit.SECONDS
                    )
                    .addReadTimeout(NetworkDefaults.READ_TIMEOUT_SECONDS,
                        TimeUnit.SECONDS
                    )
                    .addWriteTimeout(NetworkDefaults.WRITE_TIMEOUT_SECONDS,
                        TimeUnit.SECONDS
                    )
                    .addConverterFactory(RestClientConverters.defaultFactory())
                    .create(ChallengeService::class.java)
            }
            3 -> {
                // The unchecked cast throws if the module's factory ever yields another view model
                // type.
                return ViewModelModule.passwordViewModel.create((target as PasswordActivityAndes)) as PasswordViewModel
            }
            4 -> {
                // Same pattern as case 3, for the identification screen.
                return ViewModelModule.loginIdentificationViewModel.create(
                    (target as LoginIdentificationActivityAndes)
                ) as LoginIdentificationComposeViewModel
            }
            5 -> {
                (target as ErrorActivity).sendErrorEvent(LoginErrorEvent.LoginRestartEvent)
                return Unit
            }
            // Copies the presenter's own view into its model. target.view compiles only because
            // the preceding cast smart-casts target.
            6 -> {
                (target as LoyaltyRedirectPresenter).model.view = target.view
                return Unit
            }
            // Does nothing when no click listener is set.
            7 -> {
                (target as FabView).clickListener?.invoke()
                return Unit
            }
            8 -> {
                // Each call pairs the container's context with a fresh Tracker2, so trackers are
                // not shared between calls.
                return PlacesTracker(
                    (target as DependencyContainer2).context,
                    Tracker2()
                )
            }
            9 -> {
                // Builds the site-specific web URL, falling back to PROD for unsupported domains
                return "https://${(ScopeResolver.resolve().second as WebDomain).let { domain -> domain.takeIf { w -> w in
                    listOf(WebDomain.PROD,
                        WebDomain.BETA,
                        WebDomain.OMEGA,
                        WebDomain.SANDBOX
                    ) } ?: WebDomain.PROD }}.payments.${when(AuthenticationFacade.getSiteId()) {
                    "MLA" -> "ar.example"
                    "MLB" -> "br.example"
                    "MCO" -> "co.example"
                    "MPE" -> "pe.example"
                    "MLM" -> "mx.example"
                    "MLV" -> "ve.example"
                    "MLU" -> "uy.example"
                    "MLC" -> "cl.example"
                    else -> "example"
                }}${(target as BaseWebViewActivity).getUrl()}"
            }
            10 -> {
                return ActivityBarcodeBinding.inflate((target as BCBarcodeActivity).layoutInflater)
            }
            11 -> {
                val activity = target as BCBaseAbstractActivity
                // createViewModel runs on every call. ViewModelProvider returns a model of that
                // class already held by the activity's store, so the new instance is only used
                // when the store has none yet.
                val model = activity.createViewModel()
                return ViewModelProvider(
                    activity,
                    LambdaViewModelFactory(SwitchFunction0(
                        model,
                        12
                    ))
                ).get(model.javaClass)
            }
            12 -> {
                // Identity case, used by the factory built in case 11, so that factory yields
                // exactly the model it was given.
                return (target as BCBaseViewModel)
            }
            13 -> {
                // Same pattern as case 1: no parent, and the caller attaches the root.
                return ActivityBccallbackBinding.inflate((target as BCCallbackActivity).layoutInflater)
            }
            14 -> {
                // Same pattern, for the barcode error screen.
                return ActivityErrorBinding.inflate((target as BCErrorActivity).layoutInflater)
            }
            15 -> {
                // Same pattern, for the camera permission screen.
                return BarcodePermissionCameraBinding.inflate((target as BCPermissionCameraActivity).layoutInflater)
            }
            16 -> {
                // Same pattern, for the registration orchestrator screen.
                return MeliuserOrchestratorBinding.inflate((target as RMUOrchestratorActivity).layoutInflater)
            }
            17 -> {
                val di = target as SiteSelectionComposeDi
                // Every collaborator below is built from the same context taken from target.
                val resourceProvider = ResourceProvider(di.context)
                val getAllCountriesUseCase = GetCountriesUseCaseImpl(
                    countryRepository = SiteSelectionRepositoryImpl(
                        context = (di.context)
                    )
                )
                // A new storage object is created on every call, and only the site id helper
                // receives it.
                val countryCodeLocalStorage = DefaultCountryCodeLocalStorage()
                // One tracker instance is shared by the site id detector and the factory
                val tracker = LoginTracker(
                    context = (di.context),
                    siteId = (di.siteId)
                )
                // Each call builds an entirely new factory graph, so nothing is reused between two
                // factories.
                return SiteSelectionComposeViewModelFactory(
                    resourceProvider = resourceProvider,
                    getAllCountriesUseCase = getAllCountriesUseCase,
                    siteIdDetector = SiteIdHelper(
                        context = (di.context),
                        tracker = tracker,
                        countryCodeLocalStorage = countryCodeLocalStorage
                    ),
                    tracker = tracker
                )
            }
            18 -> {
                // Returns null when the view has no ViewModelStoreOwner in its view tree, for
                // example before it is attached. Otherwise stepperState acts as the factory, and
                // repeated calls on the same owner return the same stored StoriesManagerViewModel.
                return (ViewTreeViewModelStoreOwner.get((target as StoriesIntroScreenView))?.let {
                    ViewModelProvider(
                        it,
                        (target.stepperState)
                    ).get(StoriesManagerViewModel::class.java)
                })
            }
            // Does nothing when no dismiss callback is registered.
            19 -> {
                (target as DismissContentButtonView).callbackOnRequestDismiss?.requestDismiss()
                return Unit
            }
            20 -> {
                // When the navigator is not dismissed, the collapse is reported both through the
                // optional tracker and through trackClose, and visibility true is signalled. In
                // every case the dismissed flag ends up false. So a call made while dismissed is
                // true skips tracking once, and the next call tracks normally.
                return (target as BottomSheetConfig).bottomSheetNavigator.let {
                    if (!it.dismissed) {
                        target.tracker?.track(CloseTrackType.COLLAPSE)
                        target.trackClose(CloseTrackType.COLLAPSE)
                        it.onBottomSheetVisibilityChanged(true)
                    }

                    it.dismissed = false
                }
            }
            21 -> {
                // Delegates creation to the component's static helper, passing the component
                // itself.
                return WebkitComponentView.createWebKitView((target as WebkitComponentView))
            }
            22 -> {
                // A null target gives null instead of throwing, because the cast is to a nullable
                // type.
                return ((target as WebKitView?)?.navigationController)
            }
            23 -> {
                // Null when the holder has no context. It can also be null from WebViewCompat when
                // no WebView package is found.
                return ((target as WebViewPackageInfo).context?.let {
                    WebViewCompat.getCurrentWebViewPackage(it)
                })
            }
            24 -> {
                return try {
                    Pattern.compile((((target as UrlMatcher).path).let {
                            path -> (target.host)?.let {
                            host -> host.removePrefix("https://") + UrlMatcher.wildcardToRegex(path)
                        } ?: UrlMatcher.wildcardToRegex(path)
                    }))
                } catch (e: PatternSyntaxException) {
                    // A pattern that fails to compile yields null, so callers must treat null as
                    // "matches nothing".
                    null
                }
            }
            // Does nothing when the error config has no action.
            25 -> {
                (target as WebkitPageErrorScreen.ConfigErrorScreen).config.onAction?.invoke()
                return Unit
            }
            26 -> {
                // When no context is found, the validator is constructed with null.
                return FileUriValidator((target as PageFileChooserLauncher).findContext()?.applicationContext)
            }
            27 -> {
                // Because && short-circuits, the remote flag is queried only when the holder is
                // enabled, and the result is true only when both hold.
                return (target as PageLayoutHolder).enabled && run {
                    PageFeatureFlagChecker()
                    FeatureFlagChecker.isFeatureEnabled("is_webkit_page_forced_resize_enabled", false)
                }
            }
            28 -> {
                // Builds a fresh transparent view on each call. Its FrameLayout match-parent
                // params make it cover a FrameLayout parent completely.
                return View((target as PageLoaderView).context).apply {
                    setBackgroundColor(Color.TRANSPARENT)
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                }
            }
            else -> {
                (target as ToolBarApi).toolbarView.visibility = View.GONE
                // Reached for every index without its own branch, including negatives and values
                // above 28. The toolbar is set to GONE, so it also gives up its layout space.
                return Unit
            }
        }
    }
}
