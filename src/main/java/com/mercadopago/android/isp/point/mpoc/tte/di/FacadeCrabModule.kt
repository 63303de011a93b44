/*
 * Registers the TTE facades, the dynamic module installer and several analytics helpers in a
 * dependency container, each exposed as a delegate property. Each property is initialized in
 * declaration order when the object loads, and each initialization adds a definition to the
 * inherited container. The definition lambdas run only when a value is resolved, so the facade
 * definitions pull the validator, installer and validator analytics through the earlier delegates
 * at that point. Three analytics helpers also resolve the preferences data source from
 * MpocStorageModule when they are built.
 */
package com.mercadopago.android.isp.point.mpoc.tte.di

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mpoc.di.MpocStorageModule
import com.mercadopago.android.isp.point.mpoc.tte.feature.install.DynamicModuleInstaller
import com.mercadopago.android.isp.point.mpoc.tte.feature.install.background.BackgroundInstallCallback
import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.DeviceValidatorImpl
import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.FacadeCallback
import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.FacadeListener
import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.FacadeObserver
import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.ModuleAvailabilityFacade
import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.TteInstallFacadeImpl
import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.analytics.InitiativeAnalytics
import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.analytics.ValidatorAnalytics
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.analytics.FlowStateAnalytics
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.analytics.PreferencesStateAnalytics
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.attestation.AttestationPreferencesBase
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.cardreader.CardReaderAnalytics
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.returndata.ReturnIntegratorsDataAnalytics
import org.koin.core.qualifier.StringQualifier

object FacadeCrabModule : DependencyModule() {

    /**
     * Factory definitions give a new instance on each resolution, so the two facades below each
     * receive their own DeviceValidatorImpl.
     */
    val tteValidatorFacade = registerFactory<FacadeObserver> {
        DeviceValidatorImpl()
    }

    val sdkDynamicModule = registerFactory<DynamicModuleInstaller> {
        DynamicModuleInstaller()
    }

    val validatorAnalytics = registerFactory<ValidatorAnalytics> {
        ValidatorAnalytics()
    }

    /**
     * Built from the same dependencies as the states facade, but registered under FacadeCallback.
     * Each build creates a new InitiativeAnalytics directly rather than through the container.
     */
    val tteTokenizeFacade = registerFactory<FacadeCallback> {
        ModuleAvailabilityFacade(
            tteValidatorFacade.get(),
            InitiativeAnalytics(),
            sdkDynamicModule.get(),
            validatorAnalytics.get()
        )
    }

    /**
     * Definitions are keyed by class and a shared qualifier, so this facade can coexist with the
     * one above only because it is registered under a different type.
     */
    val tteStatesFacade = registerFactory<FacadeListener> {
        TteInstallFacadeImpl(
            tteValidatorFacade.get(),
            InitiativeAnalytics(),
            sdkDynamicModule.get(),
            validatorAnalytics.get()
        )
    }

    /**
     * Registered as a single, so the lambda runs once and every resolution shares the same
     * callback instance.
     */
    val installDynamicFeatureBackground = registerSingle<BackgroundInstallCallback> {
        BackgroundInstallCallback.getInstance(BackgroundInstallCallback.defaultArgument)
    }

    /**
     * Resolving this pulls a value from MpocStorageModule, which must be able to supply it at that
     * moment.
     */
    val cardReaderAnalytics = registerFactory<CardReaderAnalytics> {
        CardReaderAnalytics(MpocStorageModule.preferencesDataSource.get())
    }

    val attestationAnalytics = registerFactory<AttestationPreferencesBase> {
        AttestationPreferencesBase(MpocStorageModule.preferencesDataSource.get())
    }

    val posTokenizationAnalytics = registerFactory<PreferencesStateAnalytics> {
        PreferencesStateAnalytics(MpocStorageModule.preferencesDataSource.get())
    }

    val eventAnalytics = registerFactory<FlowStateAnalytics> {
        FlowStateAnalytics()
    }

    val returnIntegratorsDataAnalytics = registerFactory<ReturnIntegratorsDataAnalytics> {
        ReturnIntegratorsDataAnalytics()
    }

    /**
     * Registers a Koin factory definition for [T] under the empty qualifier and
     * returns the delegate used to resolve it.
     */
    private inline fun <reified T : Any> registerFactory(
        noinline definition: DependencyResolver.() -> T
    ): DependencyDelegate<T> {
        // Captured so the resolver built inside the lambda reads from the same container that
        // holds this definition.
        val container = dependencyModuleContainer
        container.addDefinition("", T::class.java) {
            factory<T>(StringQualifier("")) {
                // Wrapping the container lets the definition body call get() on other delegates.
                DependencyResolver(container).definition()
            }
        }
        // The key uses the same qualifier string and class as addDefinition, so the delegate finds
        // this definition.
        return DependencyDelegate(DependencyKey("", T::class.java), this)
    }

    /**
     * Registers a Koin singleton definition for [T] under the empty qualifier and
     * returns the delegate used to resolve it.
     */
    private inline fun <reified T : Any> registerSingle(
        noinline definition: DependencyResolver.() -> T
    ): DependencyDelegate<T> {
        val container = dependencyModuleContainer
        container.addDefinition("", T::class.java) {
            // Identical to registerFactory except that Koin keeps the first built instance.
            single<T>(StringQualifier("")) {
                DependencyResolver(container).definition()
            }
        }
        return DependencyDelegate(DependencyKey("", T::class.java), this)
    }
}
