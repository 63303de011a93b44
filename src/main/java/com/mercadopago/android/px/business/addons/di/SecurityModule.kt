/*
 * Builds definitions for three security providers in the dependency container and follows each
 * with a delegate keyed by the same class and name. The init blocks and initializers run top to
 * bottom, so each registration comes before its delegate. Only PreScoringProvider needs outside
 * state. Its definition looks up the application context when Koin first creates the provider, so
 * a missing context shows up at resolution time, not when the object loads. ServerSideProvider and
 * ReauthValidatorProvider are built with no arguments.
 */
package com.mercadopago.android.px.business.addons.di

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.resolvers.b
import com.mercadopago.android.px.business.addons.PreScoringProvider
import com.mercadopago.android.px.business.addons.ReauthValidatorProvider
import com.mercadopago.android.px.business.addons.ServerSideProvider
import org.koin.core.qualifier.StringQualifier

/**
 * Each provider is registered as a Koin singleton in the module container and
 * exposed through a delegate keyed by its class.
 */
object SecurityModule : com.quanerex.android.crab_di_android.core.module.b() {

    init {
        // If applicationContext returns null, resolving PreScoringProvider throws IllegalStateException rather
        // than building a provider without a context.
        val definition: b.() -> PreScoringProvider = {
            val context = ApplicationContextResolver.applicationContext(this) ?: throw IllegalStateException("Application context not available")
            PreScoringProvider(context)
        }
        val container = dependencyModuleContainer
        container.a("", PreScoringProvider::class.java) {
            // Like the other entries, single keeps the first PreScoringProvider it builds, so the
            // context captured at that point is the one every later resolution sees.
            single<PreScoringProvider>(StringQualifier("")) { definition(b(this, container)) }
        }
    }

    val preScoringProvider = com.quanerex.android.crab_di_android.core.delegate.a(
        com.quanerex.android.crab_di_android.core.keys.a("", PreScoringProvider::class.java),
        this
    )

    init {
        val definition: b.() -> ServerSideProvider = { ServerSideProvider() }
        val container = dependencyModuleContainer
        container.a("", ServerSideProvider::class.java) {
            single<ServerSideProvider>(StringQualifier("")) { definition(b(this, container)) }
        }
    }

    val serverSideProvider = com.quanerex.android.crab_di_android.core.delegate.a(
        com.quanerex.android.crab_di_android.core.keys.a("", ServerSideProvider::class.java),
        this
    )

    init {
        val definition: b.() -> ReauthValidatorProvider = { ReauthValidatorProvider() }
        val container = dependencyModuleContainer
        container.a("", ReauthValidatorProvider::class.java) {
            single<ReauthValidatorProvider>(StringQualifier("")) { definition(b(this, container)) }
        }
    }

    val reauthValidatorProvider = com.quanerex.android.crab_di_android.core.delegate.a(
        com.quanerex.android.crab_di_android.core.keys.a("", ReauthValidatorProvider::class.java),
        this
    )
}
