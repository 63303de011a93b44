/*
 * Registers how OnboardingActions is built and exposes a delegate for looking it up. The init
 * block first builds a factory lambda. It then adds a definition to the module container, wrapping
 * that lambda in a Koin factory-kind BeanDefinition in the root scope. Last, it creates
 * startTTPOnboarding, keyed by the same name and class used in the registration.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.ui.OnboardingActions
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.ui.TtpOnboardingNavigatorImpl
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

internal object StartTTPOnboardingModule : DependencyModule() {

    val startTTPOnboarding: DependencyDelegate

    init {
        // The lambda ignores its DependencyResolver receiver and constructs a new
        // TtpOnboardingNavigatorImpl each time it runs.
        val factory: DependencyResolver.() -> OnboardingActions = { TtpOnboardingNavigatorImpl() }
        val container = dependencyModuleContainer
        // Registers a Koin factory definition for OnboardingActions in the module container
        container.addDefinition("", OnboardingActions::class.java) {
            // The qualifier uses the same string as the addDefinition name and the DependencyKey,
            // so all three line up.
            val qualifier = StringQualifier("")
            val definition = DefinitionAdapter(factory, container)
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    OnboardingActions::class,
                    qualifier,
                    definition,
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            // The block returns its receiver paired with the factory built from the definition.
            Pair(this, instanceFactory)
        }
        // Assigned after the definition is added, so the delegate's key refers to a registration
        // that already exists.
        startTTPOnboarding = DependencyDelegate(DependencyKey("", OnboardingActions::class.java), this)
    }
}
