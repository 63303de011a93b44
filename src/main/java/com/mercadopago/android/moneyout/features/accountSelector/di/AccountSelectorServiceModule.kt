/*
 * Declares the data-source services of the account selector. Each property's run block executes
 * during construction, in declaration order. The block adds a Koin definition object to the
 * inherited container, then returns a delegate keyed by the same name and class, through which
 * callers resolve the service.
 */
package com.mercadopago.android.moneyout.features.accountSelector.di

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.moneyout.features.accountSelector.data.datasource.service.AccountSelectorMepService
import com.mercadopago.android.moneyout.features.accountSelector.data.datasource.service.AccountSelectorService

internal class AccountSelectorServiceModule : DependencyModule() {

    /**
     * The lambda ignores the DependencyResolver it receives, because AccountSelectorService is
     * built with no arguments.
     */
    val accountSelectorService: DependencyDelegate = run {
        val container = dependencyModuleContainer
        // addDefinition has to run before the delegate is used, because resolution looks up the
        // definition registered here under the same name and class.
        container.addDefinition(
            "",
            AccountSelectorService::class.java,
            AccountSelectorServiceDefinition("", { AccountSelectorService() }, container)
        )
        // The cast to Class<Any> is unchecked, so the key's class must match the one passed to
        // addDefinition for the lookup to line up.
        DependencyDelegate(DependencyKey("", AccountSelectorService::class.java as Class<Any>), this)
    }

    /**
     * Registered the same way as the plain service, but it carries its own definition class, so
     * its primary Koin type is AccountSelectorMepService.
     */
    val accountSelectorMepService: DependencyDelegate = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "",
            AccountSelectorMepService::class.java,
            AccountSelectorMepServiceDefinition("", { AccountSelectorMepService() }, container)
        )
        DependencyDelegate(DependencyKey("", AccountSelectorMepService::class.java as Class<Any>), this)
    }
}
