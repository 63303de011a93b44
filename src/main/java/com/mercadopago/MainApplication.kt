/*
 * Starts the application process: onCreate builds a StartupInitializer, passes its configurable
 * scope to configureScope, and that method runs the superclass onCreate before registering a long,
 * ordered series of configurables, storage catalogs and lifecycle objects. Feature flags choose
 * two of these registrations. After registration, onCreate either attaches two startup-tracking
 * lifecycle callbacks or tracks one startup event directly. It then dispatches a completion event
 * and completes the shared startupCompleted signal. The class also intercepts activity-lifecycle
 * registration: while a gate is enabled, callbacks are collected inside one manager object, and
 * only that manager is registered with the framework.
 */
package com.mercadopago

import android.app.Application
import android.os.Bundle

import androidx.work.Configuration
import androidx.work.Configuration.Provider

import com.google.android.play.core.splitcompat.SplitCompatApplication
import com.quanerex.action_bar_configurer.ActionBarConfigurer
import com.quanerex.adjust_configurer.AdjustConfigurer
import com.quanerex.analytics_configurer.AnalyticsConfigurer
import com.quanerex.andes_compose_configurer.AndesComposeConfigurer
import com.quanerex.android.andesui.configurator.AndesConfigurator
import com.quanerex.android.app_monitoring.extension.AppMonitoringWebkitConfigurator
import com.quanerex.android.app_monitoring.extension.features.melidata.MelidataEventListenable
import com.quanerex.android.assistant.chat.domain.AssistantConfigurator
import com.quanerex.android.authchallenges.phonevalidation.webview.configurator.PVCodeValidationWebkitPageConfiguration
import com.quanerex.android.authchallenges.phonevalidation.webview.configurator.PVEnterCodeValidationOnlyWebkitPageConfiguration
import com.quanerex.android.authchallenges.phonevalidation.webview.configurator.PVMethodSelectorWebkitPageConfiguration
import com.quanerex.android.authchallenges.phonevalidation.webview.configurator.PVPhoneInputWebkitPageConfiguration
import com.quanerex.android.authentication.devicesigning.domain.source.catalog.SingleSignOnDataCatalog
import com.quanerex.android.authentication.devicesigning.domain.source.catalog.TrustedDeviceCatalog
import com.quanerex.android.authentication.localstorage.catalog.SessionCatalog
import com.quanerex.android.authentication.localstorage.catalog.SessionSecureCatalog
import com.quanerex.android.behavioral_sdk.behavioral.BehavioralConfigurer
import com.quanerex.android.behavioral_sdk.behavioral.storage.local.StorageKeys
import com.quanerex.android.commons.utils.fresco.configurator.FrescoConfigurator
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.crab_di_android.android.application.CrabDIConfigurator
import com.quanerex.android.cross_app_links.configurator.CrossAppLinksConfigurator
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_privacy_helper.libdataprivacy.managers.source.DataPrivacyCatalog
import com.quanerex.android.developer_mode.DeveloperModeConfigurer
import com.quanerex.android.devices_sdk.devices.DeviceUidConfigurator
import com.quanerex.android.devices_sdk.devices.storage.local.DeviceStorageCatalog
import com.quanerex.android.drawer.storage.DrawerStorageDefinitions
import com.quanerex.android.dynamic.utils.DynamicFeatureConfigurator
import com.quanerex.android.dynamic.utils.NewDynamicFeatureConfigurator
import com.quanerex.android.dynamic.utils.SettingsValues
import com.quanerex.android.dynamic_app_icon.configurator.DynamicAppIconConfigurator
import com.quanerex.android.everest_canvas.animation.configurator.CanvasAnimationConfigurator
import com.quanerex.android.everest_canvas.core.configurator.CanvasConfigurator
import com.quanerex.android.flow_orchestrator.startup.storage.StartupStorageCatalog
import com.quanerex.android.font.configurator.FontConfigurator
import com.quanerex.android.history_manager.localStorage.SearchHistoryCatalog
import com.quanerex.android.hub.configurer.webview.ProAccountWebkitPageConfiguration
import com.quanerex.android.hub.configurer.webview.SignUpDPSWebkitAppConfigurator
import com.quanerex.android.hub.configurer.webview.SignUpValuePropsWebkitPageConfiguration
import com.quanerex.android.hub.data.source.RegistrationCatalog
import com.quanerex.android.hub_seller.hub_seller.stories.data.HubSellerCatalog
import com.quanerex.android.instore.buyerqr.BuyerQrCatalog
import com.quanerex.android.instore.framework.ui.utils.teamcatalog.QrTeamCatalog
import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.location.core.GeoLocationConfigurator
import com.quanerex.android.matt.core.activities.lifecycle.AttrTrackingLifecycleCallbacks
import com.quanerex.android.meliuser.blocker.data.source.SwapFlowCatalog
import com.quanerex.android.meliuser.blocker.webview.configurer.SwapSignupDPSPageConfiguration
import com.quanerex.android.meliuser.registration.data.source.RegistrationStorageCatalog
import com.quanerex.android.mercadopago_login.login.introscreen.domain.localstorage.IntroLocalStorageTeamCatalog
import com.quanerex.android.mlwebkit.component.prefetch.storage.PrefetchStorageCatalog
import com.quanerex.android.mlwebkit.configurator.WebViewConfigurator
import com.quanerex.android.mlwebkit.internaldeeplinks.storage.DeeplinksStorageDefinitions
import com.quanerex.android.mlwebkit.webviewtester.WebViewTesterConfigurator
import com.quanerex.android.mobile_cryptography.core.configurator.CryptoConfigurator
import com.quanerex.android.mobile_cryptography.core.domain.model.CryptoStorageDefinitions
import com.quanerex.android.mobileactions.configurer.CardFormMobileActionsConfigurer
import com.quanerex.android.mp3.components.FujiConfigurer
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationCatalog
import com.quanerex.android.mpinappupdates.core.configurator.InAppUpdatesConfigurator
import com.quanerex.android.navigation.linkmonitoring.monitoring.LinkMonitoring
import com.quanerex.android.navigation.linkmonitoring.monitoring.LinkMonitoringCallbacks
import com.quanerex.android.navigation.linkmonitoring.monitoring.tracking.LinkMonitoringTracking
import com.quanerex.android.navigation.linkmonitoring.monitoring.usecases.deeplink.DeeplinkMonitoringUseCase
import com.quanerex.android.navigation.linkmonitoring.monitoring.usecases.weblink.WeblinkMonitoringUseCase
import com.quanerex.android.navigation_manager.core.util.MemoryTabStorageCatalog
import com.quanerex.android.nfcpayments.core.status.watcher.webkit.NfcStatusWebkitPageConfiguration
import com.quanerex.android.nfcpushprovisioning.core.base.webkit.NfcPushProvisioningWebkitPageConfiguration
import com.quanerex.android.onboarding.onboarding.data.repository.localStorage.OnboardingLocalStorageTeamCatalog
import com.quanerex.android.ou.onboarding_unificado.catalog.OUCatalog
import com.quanerex.android.performance.tools.integrator.PerformanceToolsConfigurable
import com.quanerex.android.place.PlaceConfigurator
import com.quanerex.android.portable_widget.data.local.PortableWidgetCatalog
import com.quanerex.android.reauth_native_adapter.reauth_adapter.data.catalog.ReauthAdapterCatalog
import com.quanerex.android.remote.configuration.initializer.RemoteConfigInitializer
import com.quanerex.android.remote.configuration.initializer.RemoteConfigRefreshConfigurable
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.safe_guard.core.configure.SafeGuardConfigurator
import com.quanerex.android.security.attestation.playIntegrity.utils.AttestationUtils
import com.quanerex.android.security.security_preferences.ScreenLockConfigurator
import com.quanerex.android.security.security_preferences.data.localstorage.LocalStorage2
import com.quanerex.android.security.security_ui.ScreenLockUIConfigurator
import com.quanerex.android.security_two_fa.totpinapp.seedmigrationstate.infrastructure.catalog.SeedMigrationStateCatalog
import com.quanerex.android.security_two_fa.totpinapp.webkit.pageextension.SecurityTwoFactorPageConfiguration
import com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.teamcatalog.SessionsFixBindingTeamCatalog
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.source.ScopedSessionCatalog
import com.quanerex.android.sp_prepaid_actions.globe_actions.GlobePageExtensionConfig
import com.quanerex.android.startupinitializer.application.StartupInitializer
import com.quanerex.android.startupinitializer.application.scope.AsyncConfigurableScope
import com.quanerex.android.startupinitializer.application.scope.ConfigurableScope
import com.quanerex.android.startupinitializer.application.scope.MainConfigurableScope
import com.quanerex.android.startupinitializer.application.track.AppStartupV2LifecycleCallbacks
import com.quanerex.android.startupinitializer.application.track.DefaultStartupTracker
import com.quanerex.android.startupinitializer.application.track.StartupEvent
import com.quanerex.android.startupinitializer.application.track.TrackProcessorLifecycleCallbacks
import com.quanerex.android.startupinitializer.splash.SplashConfigurable
import com.quanerex.android.static_resources.StaticResourcesCatalog
import com.quanerex.android.transfer_components.suggestion.geoloc.data.local.LocalStorageDefinitions as GeolocLocalStorageDefinitions
import com.quanerex.android.transfers_components.metadata.commons.localstorage.LocalStorageDefinitions
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.localstorage.PixHomeLocalStorageCatalog
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.data.localstorage.SmartSuggestionsStorageCatalog
import com.quanerex.android.transferscheckout.commons.localstorage.CheckoutGeolocStorage
import com.quanerex.android.viewability.configurator.OmsdkConfigurator
import com.quanerex.android.viewability.configurator.ViewabilityConfigurator
import com.quanerex.android.viewability.ui.util.NameSpace
import com.quanerex.android.webkitextensions.mp.MPWebkitPageAppConfigurable
import com.quanerex.app_theme_manager_configurer.AppThemeConfigurable
import com.quanerex.authentication_configurer.AuthenticationConfigurator
import com.quanerex.firebase_configurer.FirebaseConfigurer
import com.quanerex.matt.configurer.MattConfigurer
import com.quanerex.melidata_configurer.MelidataConfigurer
import com.quanerex.networking_configurer.NetworkingConfigurer
import com.quanerex.ondemand_configurer.OnDemandConfigurerInitializer
import com.quanerex.requiredbehaviours_configurer.RequiredBehavioursConfigurer
import com.quanerex.site_configurer.CountryConfigurer
import com.quanerex.site_configurer.SiteConfigurer
import com.quanerex.traceability_configurer.TraceabilityConfigurer
import com.quanerex.ui_configurator.UiConfigurator
import com.quanerex.user_configurer.UserConfigurer
import com.quanerex.webkit_configurer.WebKitConfigurer
import com.mercadopago.android.digital_accounts_components.alert_message.storage.DaComponentsStorageDefinitions
import com.mercadopago.android.isp.point.entrypoint.PointConfigure
import com.mercadopago.android.moneyout.commons.StorageDefinitions
import com.mercadopago.android.px.business.addons.PXConfigurator
import com.mercadopago.android.sp_prepaid_actions.semovi_actions.SemoviPageExtensionConfig
import com.mercadopago.catalogs.dynamicfeature.DynamicFeatureCatalogs
import com.mercadopago.configurer.AppMonitoringConfigurer
import com.mercadopago.configurer.DeviceConfigurer
import com.mercadopago.configurer.InternalBehaviorConfigurer
import com.mercadopago.configurer.InternalIgniteConfigurer
import com.mercadopago.configurer.LifecycleManagerConfigurer
import com.mercadopago.configurer.LoginConfigurer
import com.mercadopago.configurer.MobileActionsConfigurer
import com.mercadopago.configurer.NotificationDrawerConfigurer
import com.mercadopago.configurer.PerformanceTracesConfigurer
import com.mercadopago.configurer.RxConfigurer
import com.mercadopago.configurer.TabBarConfigurer
import com.mercadopago.core.ActivityLifecycleCallbacksManager
import com.mercadopago.core.CallbacksManagerGate
import com.mercadopago.core.MainActivityLifecycleCallbacks
import com.mercadopago.local_storage_configurer.LocalStorageConfigurator
import com.mercadopago.login.MPLoginStrategy
import com.mercadopago.logout.MPLogoutStrategy
import com.mercadopago.ml_esc_manager.EscManagerConfigurator
import com.mercadopago.shortcut.MPShortcutConfigurator
import com.mercadopago.wallet.navigation.NavigationBackLifecycle

import kotlin.Pair

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

/**
 * Subclasses may extend this class but cannot replace onCreate or the two lifecycle-callback
 * registration methods, because all three are final, so the startup sequence and the callback
 * routing below hold for every subclass.
 */
open class MainApplication : SplitCompatApplication(), Provider {

    /**
     * One manager holds the app's activity-lifecycle callbacks while the gate is enabled. Both
     * overrides below lock on its callbacks collection before adding or removing, so changes to
     * that collection never overlap.
     */
    private val lifecycleCallbacksManager = ActivityLifecycleCallbacksManager()
    /**
     * lazy defers building the gate until the first register or unregister call, so it is not
     * created while the object is still being constructed. Kotlin's default lazy is synchronized,
     * so concurrent first calls still share a single gate.
     */
    private val callbacksManagerGate = lazy { CallbacksManagerGate(this) }

    /**
     * WorkManager is initialized on demand from this configuration: the library's defaults, as no
     * worker factory or executor of the app's own is set.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    /**
     * The order is fixed: all registrations first (which also runs super.onCreate), then startup
     * tracking, then the completion dispatch, and last the startupCompleted signal. Anything
     * waiting on that signal therefore sees it only after every registration call in
     * configureScope has returned.
     */
    final override fun onCreate() {
        val initializer = StartupInitializer(this)
        // The scope is read once here and passed on, so every registration below goes into this
        // one scope object.
        configureScope(initializer.configurableScope.value)

        // The tracker and the V2 flag are read only after configureScope has returned, that is,
        // after every registration call has been made.
        val tracker = initializer.tracker.value
        val isTrackV2Enabled = initializer.isTrackV2Enabled.value
        val onComplete: () -> Unit = {}
        val application: Application = initializer.application
        // The flag is compared with == true, so a null value is treated like false and takes the
        // direct-tracking branch. That branch casts the tracker to DefaultStartupTracker, so it
        // requires exactly that type; any other tracker makes the cast throw ClassCastException
        // inside onCreate.
        if (isTrackV2Enabled == true) {
            // In the V2 path, tracking is driven by activity-lifecycle events. Both callbacks are
            // registered on the application held by the initializer; when that is this instance,
            // they pass through the override below and may end up inside lifecycleCallbacksManager
            // rather than in the framework's own list.
            val trackProcessorCallbacks = TrackProcessorLifecycleCallbacks(application, tracker, onComplete)
            val appStartupCallbacks = AppStartupV2LifecycleCallbacks(application)
            application.registerActivityLifecycleCallbacks(trackProcessorCallbacks)
            application.registerActivityLifecycleCallbacks(appStartupCallbacks)
        } else {
            (tracker as DefaultStartupTracker).track(StartupEvent(), onComplete)
        }

        // The event goes out with an empty Bundle, after tracking has been set up and before
        // startupCompleted is completed, so listeners of this event run before that signal is
        // given.
        DataDispatcher.dispatch("startup-application-completed", Bundle.EMPTY)
        // startupCompleted is reached through the class rather than the initializer instance, so
        // it is shared state. Completing it with true is deliberately the last step of onCreate.
        StartupInitializer.startupCompleted.complete(true)
    }

    /**
     * super.onCreate() is called here rather than in onCreate, so the superclass's setup finishes
     * before any configurable is registered. onCreate itself never calls it, so removing this line
     * would skip the superclass's onCreate entirely. After that, the registrations are made
     * strictly in the order of the calls below.
     */
    private fun configureScope(launchConfigurableScope: ConfigurableScope) {
        super.onCreate()

        // Plain alias for this; it is the value handed to the login and logout strategies and to
        // the two-factor page configuration further down.
        val application = this

        launchConfigurableScope.register(AppMonitoringConfigurer())

        launchConfigurableScope.register(WebViewConfigurator())

        launchConfigurableScope.register(PerformanceTracesConfigurer())

        launchConfigurableScope.register(SiteConfigurer())

        launchConfigurableScope.register({ }, "LogLevel")

        launchConfigurableScope.register(WebViewTesterConfigurator("mercadopago"))

        launchConfigurableScope.register(DeveloperModeConfigurer())

        launchConfigurableScope.register(RxConfigurer())

        // buildList returns a read-only list whose order is the order of the add calls. Every
        // entry is constructed here except DeviceStorageCatalog, and the list is complete before
        // it is handed to LocalStorageConfigurator in the next registration.
        val lsTeamCatalogList = buildList<CatalogItem> {
            add(SearchHistoryCatalog(true))
            add(ReauthAdapterCatalog())
            add(LocalStorage2())
            add(RegistrationCatalog())
            add(SwapFlowCatalog())
            add(RegistrationStorageCatalog())
            add(StaticResourcesCatalog())
            add(DrawerStorageDefinitions())
            add(BuyerQrCatalog())
            add(DeeplinksStorageDefinitions())
            // getInstance() supplies the instance held by that class, so this list shares that
            // object with any other caller of getInstance, unlike the neighbouring entries, which
            // are new objects.
            add(DeviceStorageCatalog.getInstance())
            add(DaComponentsStorageDefinitions())
            add(SessionCatalog())
            add(SessionSecureCatalog())
            add(CryptoStorageDefinitions())
            add(DataPrivacyCatalog())
            add(OUCatalog())
            add(AttestationUtils())
            add(HubSellerCatalog())
            add(StorageKeys())
            add(PortableWidgetCatalog())
            add(SeedMigrationStateCatalog())
            add(ScopedSessionCatalog())
            add(TrustedDeviceCatalog())
            add(SingleSignOnDataCatalog())
            add(StartupStorageCatalog())
            add(OnboardingLocalStorageTeamCatalog())
            add(PixHomeLocalStorageCatalog())
            add(SmartSuggestionsStorageCatalog())
            add(QrTeamCatalog())
            add(LocalStorageDefinitions())
            // Two different classes share the simple name LocalStorageDefinitions. The import
            // alias lets both be listed: the previous entry is the metadata-commons class, and
            // this one comes from the geolocation-suggestion package.
            add(GeolocLocalStorageDefinitions())
            add(SessionsFixBindingTeamCatalog())
            add(PrefetchStorageCatalog())
            add(MemoryTabStorageCatalog())
            add(CheckoutGeolocStorage())
            add(IntroLocalStorageTeamCatalog())
            add(StorageDefinitions())
            add(RestylingMigrationCatalog())
        }

        // The catalogs above are all there is: no further catalogs are supplied, and the login check
        // is the configurator's own (a session exists).
        launchConfigurableScope.register(LocalStorageConfigurator(lsTeamCatalogList))

        launchConfigurableScope.register(CryptoConfigurator())

        launchConfigurableScope.register(NetworkingConfigurer())

        launchConfigurableScope.register(RemoteConfigInitializer())

        // addEventListenable is called on the new configurer, and its return value is what gets
        // registered, so that call must hand back the Configurable itself. MelidataEventListenable
        // is passed as an existing object, not constructed here.
        launchConfigurableScope.register(MelidataConfigurer().addEventListenable(MelidataEventListenable))

        launchConfigurableScope.register(AuthenticationConfigurator())

        launchConfigurableScope.register(CountryConfigurer())

        launchConfigurableScope.register(FujiConfigurer())

        launchConfigurableScope.register(AppThemeConfigurable())

        launchConfigurableScope.register(RemoteConfigRefreshConfigurable())

        launchConfigurableScope.register(InAppUpdatesConfigurator())

        launchConfigurableScope.register(SafeGuardConfigurator(false))

        launchConfigurableScope.register(FirebaseConfigurer())

        launchConfigurableScope.register({ }, "CancelSchedulerConfigurable")

        launchConfigurableScope.register(PerformanceToolsConfigurable())

        // LIFECYCLE CALLBACKS

        launchConfigurableScope.register(MainActivityLifecycleCallbacks())

        // This and the neighbouring lifecycle objects are given to the scope's register, not to
        // registerActivityLifecycleCallbacks, so they reach the framework only through whatever
        // the scope does with them.
        launchConfigurableScope.register(NavigationBackLifecycle())

        // Each use case gets its own new LinkMonitoring and LinkMonitoringTracking pair, so the
        // deeplink and weblink paths share no monitoring or tracking instance.
        launchConfigurableScope.register(
            LinkMonitoringCallbacks(
                DeeplinkMonitoringUseCase(LinkMonitoring(), LinkMonitoringTracking()),
                WeblinkMonitoringUseCase(LinkMonitoring(), LinkMonitoringTracking())
            )
        )

        launchConfigurableScope.register(AttrTrackingLifecycleCallbacks())

        // IN APP

        launchConfigurableScope.register(MPLoginStrategy(application))

        launchConfigurableScope.register(MPLogoutStrategy(application))

        // SplashConfigurable is also an ActivityLifecycleCallbacks; it is registered as a
        // configurable, whose configure registers it with the application itself.
        launchConfigurableScope.register(SplashConfigurable() as Configurable)

        launchConfigurableScope.register(CrossAppLinksConfigurator())

        launchConfigurableScope.register(AdjustConfigurer())

        launchConfigurableScope.register(ScreenLockConfigurator())

        launchConfigurableScope.register(ScreenLockUIConfigurator())

        launchConfigurableScope.register(EscManagerConfigurator())

        launchConfigurableScope.register(FrescoConfigurator(false))

        launchConfigurableScope.register(OnDemandConfigurerInitializer())

        launchConfigurableScope.register(RequiredBehavioursConfigurer())

        launchConfigurableScope.register(PlaceConfigurator())

        // The flag is read synchronously at this point of the registration sequence, with false as
        // the second argument. Its result decides which of the two dynamic-feature configurators
        // below is registered.
        val isNewImplementationFeatureEnabled = FeatureFlagChecker.isFeatureEnabled(
            "is_dynamic_feature_new_implementation",
            false
        )

        // Both branches below receive the same catalog list and the same settings; only the
        // configurator class differs, so exactly one dynamic-feature configurator is registered on
        // each start.
        val catalogList = DynamicFeatureCatalogs.createCatalogs()
        val dynamicFeatureSettings = SettingsValues(
            "ignite",
            Pair("flags_key", "flags_loaded")
        )

        if (isNewImplementationFeatureEnabled) {
            launchConfigurableScope.register(
                NewDynamicFeatureConfigurator(catalogList, dynamicFeatureSettings)
            )
        } else {
            launchConfigurableScope.register(
                DynamicFeatureConfigurator(catalogList, dynamicFeatureSettings)
            )
        }

        launchConfigurableScope.register(Configurable { })

        launchConfigurableScope.register(Configurable { })

        // MA :: MOBILE ACTIONS

        launchConfigurableScope.register(MobileActionsConfigurer())

        // CRAB :: INJECTION DEPENDENCY LIBRARY

        launchConfigurableScope.register(CrabDIConfigurator())

        launchConfigurableScope.asyncInASingleCoroutine { }

        launchConfigurableScope.register(AnalyticsConfigurer())

        launchConfigurableScope.register(UiConfigurator())

        launchConfigurableScope.register(TraceabilityConfigurer())

        launchConfigurableScope.register(
            MattConfigurer()
        )

        launchConfigurableScope.register(WebKitConfigurer())

        launchConfigurableScope.register(MPWebkitPageAppConfigurable())

        launchConfigurableScope.register(SecurityTwoFactorPageConfiguration(application))

        launchConfigurableScope.register(PXConfigurator())

        launchConfigurableScope.register(DeviceUidConfigurator())

        launchConfigurableScope.register(FontConfigurator())

        launchConfigurableScope.register(UserConfigurer())

        launchConfigurableScope.register(ActionBarConfigurer())

        launchConfigurableScope.register(AndesConfigurator())

        launchConfigurableScope.register(AndesComposeConfigurer())

        launchConfigurableScope.register(InternalIgniteConfigurer())

        launchConfigurableScope.register(Configurable { })

        launchConfigurableScope.register(LoginConfigurer())

        launchConfigurableScope.register(NotificationDrawerConfigurer())

        launchConfigurableScope.register(DeviceConfigurer())

        // InternalBehaviorConfigurer is registered only when the flag reads false, and it then
        // takes this slot between DeviceConfigurer and LifecycleManagerConfigurer. When the flag
        // is true, it is left out and nothing replaces it, while RequiredBehavioursConfigurer
        // above is registered in both cases.
        if (!FeatureFlagChecker.isFeatureEnabled("is_login_required_behaviour_enabled", false)) {
            launchConfigurableScope.register(InternalBehaviorConfigurer())
        }

        launchConfigurableScope.register(LifecycleManagerConfigurer())

        launchConfigurableScope.register(OmsdkConfigurator())

        launchConfigurableScope.register(PointConfigure())

        launchConfigurableScope.register(NfcStatusWebkitPageConfiguration())

        launchConfigurableScope.register(NfcPushProvisioningWebkitPageConfiguration())

        launchConfigurableScope.register(
            ViewabilityConfigurator("2.417.2", NameSpace.MercadoPago)
        )

        launchConfigurableScope.register(
            AssistantConfigurator()
        )

        launchConfigurableScope.register(
            AppMonitoringWebkitConfigurator()
        )

        launchConfigurableScope.register(
            CanvasConfigurator()
        )

        launchConfigurableScope.register(
            BehavioralConfigurer()
        )

        launchConfigurableScope.register(MPShortcutConfigurator())

        launchConfigurableScope.register(ProAccountWebkitPageConfiguration())

        launchConfigurableScope.register(PVCodeValidationWebkitPageConfiguration())

        launchConfigurableScope.register(PVPhoneInputWebkitPageConfiguration())

        launchConfigurableScope.register(GeoLocationConfigurator())

        launchConfigurableScope.register(TabBarConfigurer())

        launchConfigurableScope.register(PVEnterCodeValidationOnlyWebkitPageConfiguration())

        launchConfigurableScope.register(PVMethodSelectorWebkitPageConfiguration())

        launchConfigurableScope.register(CardFormMobileActionsConfigurer())

        launchConfigurableScope.register(CanvasAnimationConfigurator())

        launchConfigurableScope.register(SignUpDPSWebkitAppConfigurator())

        launchConfigurableScope.register(SignUpValuePropsWebkitPageConfiguration())

        launchConfigurableScope.register(SwapSignupDPSPageConfiguration())

        launchConfigurableScope.register(DynamicAppIconConfigurator())

        launchConfigurableScope.register(GlobePageExtensionConfig())

        // This is the last registration. configureScope returns here to onCreate, which sets up
        // startup tracking only after this point.
        launchConfigurableScope.register(SemoviPageExtensionConfig())
    }

    // Runs the given configurables off the main thread, in a single coroutine bound to an async scope.
    private fun ConfigurableScope.asyncInASingleCoroutine(configurables: ConfigurableScope.() -> Unit) {
        // A new CoroutineScope is built on every call and kept nowhere, so nothing here can cancel
        // it, and the caller returns before the block runs on Dispatchers.Default. With
        // SupervisorJob and no CoroutineExceptionHandler, an exception thrown inside goes to the
        // default uncaught-exception handling instead of back to the caller.
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            // The labeled this names the ConfigurableScope receiver of the extension; a plain this
            // inside launch would be the CoroutineScope instead.
            val mainScope = this@asyncInASingleCoroutine
            // require throws IllegalArgumentException when the receiver is not a
            // MainConfigurableScope. Because the check runs inside the launched coroutine, the
            // failure surfaces on a Default thread rather than at the call site. The smart cast
            // this check gives is what lets the next line read application, tracker and registry.
            require(mainScope is MainConfigurableScope) { "The async should only be called from a Main scope." }
            // The block runs against a fresh AsyncConfigurableScope built from the main scope's
            // application, tracker and registry, so it shares those three objects with the main
            // scope.
            configurables(AsyncConfigurableScope(mainScope.application, mainScope.tracker, mainScope.registry))
        }
    }

    /**
     * Null is ignored. With the gate enabled, the manager is first removed from the framework;
     * that call reaches super through the override below because the argument is the manager
     * itself. The callback is then added to the manager's collection under its lock, and the
     * manager is registered again, so after any number of calls the framework holds the manager
     * once. For example, registering A and then B leaves one manager in the framework, with A and
     * B in its collection. With the gate disabled, the callback goes straight to the framework.
     */
    final override fun registerActivityLifecycleCallbacks(callback: Application.ActivityLifecycleCallbacks?) {
        if (callback == null) {
            return
        }
        if (callbacksManagerGate.value.isEnabled()) {
            unregisterActivityLifecycleCallbacks(lifecycleCallbacksManager)
            synchronized(lifecycleCallbacksManager.callbacks) {
                lifecycleCallbacksManager.callbacks.add(callback)
            }
            super.registerActivityLifecycleCallbacks(lifecycleCallbacksManager)
        } else {
            super.registerActivityLifecycleCallbacks(callback)
        }
    }

    /**
     * Null is ignored. With the gate enabled, only the manager itself is unregistered from the
     * framework. Any other callback is just removed from the manager's collection under the same
     * lock, so it stops receiving events through the manager while the manager stays registered.
     * With the gate disabled, the callback is passed to the framework.
     */
    final override fun unregisterActivityLifecycleCallbacks(callback: Application.ActivityLifecycleCallbacks?) {
        if (callback == null) {
            return
        }
        if (callbacksManagerGate.value.isEnabled()) {
            if (callback is ActivityLifecycleCallbacksManager) {
                // This branch is what the register override depends on when it takes the manager
                // out of the framework before re-adding it.
                super.unregisterActivityLifecycleCallbacks(callback)
            } else {
                synchronized(lifecycleCallbacksManager.callbacks) {
                    lifecycleCallbacksManager.callbacks.remove(callback)
                }
            }
        } else {
            super.unregisterActivityLifecycleCallbacks(callback)
        }
    }
}
