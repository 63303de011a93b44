/*
 * Registers the prepaid API client as a singleton, using the same builder, addDefinition and
 * delegate steps as the other modules. It exposes the client through spPrepaidService, which other
 * modules such as DataModule resolve.
 */
package com.mercadopago.android.prepaid.di

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.prepaid.networking.PrepaidApi
import com.mercadopago.android.prepaid.networking.ServiceFactory
import org.koin.core.qualifier.StringQualifier

object NetworkModule : DependencyModule() {

    // Registered as a Koin singleton under an empty qualifier.
    val spPrepaidService: DependencyDelegate = run {
        // ServiceFactory builds the client from a fixed base address. Because the client is
        // registered as a single, this call happens once per Koin container rather than on every
        // lookup.
        val definition: DependencyResolver.() -> PrepaidApi = {
            ServiceFactory.createService<PrepaidApi>("https://api.payments.example/single-player/wrapper/prepaid")
        }
        val container = dependencyModuleContainer
        container.addDefinition("", PrepaidApi::class.java) {
            this.single(StringQualifier(""), definition = PrepaidServiceDefinition(definition, container))
        }
        DependencyDelegate(DependencyKey("", PrepaidApi::class.java), this@NetworkModule)
    }
}
