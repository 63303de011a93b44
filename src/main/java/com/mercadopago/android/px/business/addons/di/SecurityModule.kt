/*
 * Registers PreScoringProvider, ServerSideProvider and ReauthValidatorProvider with the dependency
 * container as Koin singletons, each followed by a delegate property keyed by the same class. Only
 * PreScoringProvider needs outside input: its factory asks ApplicationContextResolver for the
 * application context, passing the container's resolver. The other two providers are built with no
 * arguments. Registration happens in the object's init blocks, which Kotlin runs in textual order
 * when SecurityModule is first accessed.
 */
package com.mercadopago.android.px.business.addons.di

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.px.business.addons.PreScoringProvider
import com.mercadopago.android.px.business.addons.ReauthValidatorProvider
import com.mercadopago.android.px.business.addons.ServerSideProvider
import org.koin.core.qualifier.StringQualifier

/**
 * Each provider is registered as a Koin singleton in the module container and
 * exposed through a delegate keyed by its class.
 */
object SecurityModule : com.quanerex.android.crab_di_android.core.module.DependencyModule() {

    init {
        // If applicationContext returns null, resolving PreScoringProvider throws IllegalStateException rather
        // than building a provider without a context.
        val definition: DependencyResolver.() -> PreScoringProvider = {
            val context = ApplicationContextResolver.applicationContext(this) ?: throw IllegalStateException("Application context not available")
            PreScoringProvider(context)
        }
        // Inside the factory, "this" is the resolver passed in at the single definition below, so
        // the context lookup goes through container.resolver.
        val container = dependencyModuleContainer
        container.addDefinition("", PreScoringProvider::class.java) {
            // Because this is a Koin single, the context lookup and any IllegalStateException
            // happen when the provider is first resolved, not while the module initializes. Once
            // built, the same instance keeps the context it received.
            single<PreScoringProvider>(StringQualifier("")) { definition(container.resolver) }
        }
    }

    /**
     * The key repeats the class passed to addDefinition above, so the two must change together.
     */
    val preScoringProvider = com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate(
        com.quanerex.android.crab_di_android.core.keys.DependencyKey("", PreScoringProvider::class.java),
        this
    )

    /**
     * Unlike the PreScoringProvider factory, this one and the next use nothing from the resolver,
     * so they cannot fail for lack of a context.
     */
    init {
        val definition: DependencyResolver.() -> ServerSideProvider = { ServerSideProvider() }
        val container = dependencyModuleContainer
        container.addDefinition("", ServerSideProvider::class.java) {
            single<ServerSideProvider>(StringQualifier("")) { definition(container.resolver) }
        }
    }

    val serverSideProvider = com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate(
        com.quanerex.android.crab_di_android.core.keys.DependencyKey("", ServerSideProvider::class.java),
        this
    )

    init {
        val definition: DependencyResolver.() -> ReauthValidatorProvider = { ReauthValidatorProvider() }
        val container = dependencyModuleContainer
        container.addDefinition("", ReauthValidatorProvider::class.java) {
            single<ReauthValidatorProvider>(StringQualifier("")) { definition(container.resolver) }
        }
    }

    val reauthValidatorProvider = com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate(
        com.quanerex.android.crab_di_android.core.keys.DependencyKey("", ReauthValidatorProvider::class.java),
        this
    )
}
