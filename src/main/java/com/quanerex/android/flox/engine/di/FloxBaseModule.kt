/*
 * Declares the default Flox dependency module: registerFloxBindings binds each engine type to a
 * provider function, and floxDefaultModule wraps that registration so FloxDI can fall back to it.
 * Each provider takes the AsyncScope handed in at resolution time. Only the NavigationEvent and
 * FormsManager providers pull other bindings out of that scope, so they are the types whose
 * creation depends on other registrations. Form storage and validation status are bound with
 * singleOf, so every FormsManager built from one container works against the same instances.
 */
package com.quanerex.android.flox.engine.di

import com.quanerex.android.flox.appmonitoring.metadata.AppMonitoringMetadata
import com.quanerex.android.flox.engine.FloxConfiguration
import com.quanerex.android.flox.engine.FloxContainerService
import com.quanerex.android.flox.engine.forms.FormStateSaver
import com.quanerex.android.flox.engine.forms.FormsManager
import com.quanerex.android.flox.engine.forms.validations.DefaultFormValidationStatusManagerImpl
import com.quanerex.android.flox.engine.header_config.FloxActionBarConfigurationRebranding
import com.quanerex.android.flox.engine.setup.factory.FloxSharedInstancesFactory
import com.quanerex.android.flox.engine.storage.forms.DefaultFormStorageImpl
import com.quanerex.android.flox.flows.overlay.OverlayManager
import com.quanerex.android.flox.flows.permissions.PermissionsFlow
import com.quanerex.android.flox.provider.DefaultFloxInstanceProvider
import com.quanerex.android.flox.provider.FloxInstanceProvider
import com.quanerex.android.flox.utils.FloxCommonUtils
import com.quanerex.android.flox.utils.FloxGeneralUtils
import com.quanerex.android.flox.utils.LocalStorageHelper
import com.quanerex.android.flox.utils.NavigationEvent
import com.quanerex.android.mlwebkit.utils.di.AsyncScope
import com.quanerex.android.mlwebkit.utils.di.DependencyContainer2
import com.quanerex.android.mlwebkit.utils.di.DependencyModule
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Exposed as a top-level value so FloxDI can build a container from it whenever no custom modules
 * were set.
 */
val floxDefaultModule = DependencyContainer2.module(::registerFloxBindings)

// factoryOf creates a new instance per lookup, singleOf keeps a single shared instance
private fun registerFloxBindings(module: DependencyModule) = module.apply {
    factoryOf(FloxContainerService::class.java, ::provideFloxContainerService)
    factoryOf(FloxCommonUtils::class.java, ::provideFloxCommonUtils)
    factoryOf(FloxConfiguration::class.java, ::provideFloxConfiguration)
    // FloxInstanceProvider is a factory binding, so each NavigationEvent resolved through this
    // module gets its own DefaultFloxInstanceProvider rather than a shared one.
    factoryOf(FloxInstanceProvider::class.java, ::provideFloxProvider)
    singleOf(FloxSharedInstancesFactory::class.java, ::provideFloxSharedInstancesFactory)
    factoryOf(NavigationEvent::class.java, ::provideNavigationEvent)
    factoryOf(FloxGeneralUtils::class.java, ::provideFloxGeneralUtils)
    // Singleton bindings for form storage and validation status. FormsManager above is a factory,
    // so each lookup creates a new manager, yet all of them share these two instances.
    singleOf(DefaultFormStorageImpl::class.java, ::provideDefaultFormStorage)
    singleOf(DefaultFormValidationStatusManagerImpl::class.java, ::provideDefaultFormValidationStatusManager)
    factoryOf(FormsManager::class.java, ::provideFormsManager)
    factoryOf(AppMonitoringMetadata::class.java, ::provideAppMonitoringMetadata)
    factoryOf(LocalStorageHelper::class.java, ::provideLocalStorageHelper)
    factoryOf(OverlayManager::class.java, ::provideOverlayManager)
    factoryOf(PermissionsFlow::class.java, ::providePermissionsFlow)
    // These two providers return existing objects instead of constructing anything, so singleOf
    // here only caches a reference to that same instance.
    singleOf(FeatureFlagChecker::class.java, ::provideFeatureFlagChecker)
    singleOf(FloxActionBarConfigurationRebranding::class.java, ::provideFloxActionBarConfigurationRebranding)
    singleOf(FormStateSaver::class.java, ::provideFormStateSaver)
}
private fun provideFloxContainerService(scope: AsyncScope): FloxContainerService = FloxContainerService()
private fun provideFloxCommonUtils(scope: AsyncScope): FloxCommonUtils = FloxCommonUtils()
private fun provideFloxConfiguration(scope: AsyncScope): FloxConfiguration = FloxConfiguration()
private fun provideFloxProvider(scope: AsyncScope): FloxInstanceProvider = DefaultFloxInstanceProvider()
private fun provideFloxSharedInstancesFactory(scope: AsyncScope): FloxSharedInstancesFactory = FloxSharedInstancesFactory()
/**
 * Resolves FloxInstanceProvider from the scope, so NavigationEvent receives whatever that binding
 * yields. With this module, that is a fresh DefaultFloxInstanceProvider.
 */
private fun provideNavigationEvent(scope: AsyncScope): NavigationEvent = NavigationEvent(scope.get(FloxInstanceProvider::class.java))
private fun provideFloxGeneralUtils(scope: AsyncScope): FloxGeneralUtils = FloxGeneralUtils()
private fun provideDefaultFormStorage(scope: AsyncScope): DefaultFormStorageImpl = DefaultFormStorageImpl()
private fun provideDefaultFormValidationStatusManager(scope: AsyncScope): DefaultFormValidationStatusManagerImpl = DefaultFormValidationStatusManagerImpl()
/**
 * Both arguments come from the singleton bindings, so every FormsManager created from the same
 * container shares one storage and one validation status manager.
 */
private fun provideFormsManager(scope: AsyncScope): FormsManager = FormsManager(
    scope.get(DefaultFormStorageImpl::class.java),
    scope.get(DefaultFormValidationStatusManagerImpl::class.java)
)
private fun provideAppMonitoringMetadata(scope: AsyncScope): AppMonitoringMetadata = AppMonitoringMetadata()
private fun provideLocalStorageHelper(scope: AsyncScope): LocalStorageHelper = LocalStorageHelper()
private fun provideOverlayManager(scope: AsyncScope): OverlayManager = OverlayManager()
private fun providePermissionsFlow(scope: AsyncScope): PermissionsFlow = PermissionsFlow()
private fun provideFeatureFlagChecker(scope: AsyncScope): FeatureFlagChecker = FeatureFlagChecker
private fun provideFloxActionBarConfigurationRebranding(scope: AsyncScope): FloxActionBarConfigurationRebranding = FloxActionBarConfigurationRebranding
private fun provideFormStateSaver(scope: AsyncScope): FormStateSaver = FormStateSaver()
