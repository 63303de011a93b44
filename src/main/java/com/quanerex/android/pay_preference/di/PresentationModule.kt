/*
 * Supplies PayPreferenceViewModel through this dependency module. payPreferenceViewModel captures
 * the checkout credentials in a definition lambda. It registers that lambda with the module's
 * container under an empty name and returns a delegate keyed by the same name and class. On
 * resolution the lambda builds the view model from the credentials plus services taken from
 * NetworkModule and DataModule.
 */
package com.quanerex.android.pay_preference.di

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.pay_preference.PayPreferenceViewModel
import com.quanerex.android.pay_preference.model.CheckoutCredentials

object PresentationModule : DependencyModule() {

    fun createPayPreferenceViewModel(
        credentials: CheckoutCredentials,
        resolver: DependencyResolver,
    ): PayPreferenceViewModel = buildPayPreferenceViewModel(credentials, resolver)

    private fun buildPayPreferenceViewModel(
        credentials: CheckoutCredentials,
        resolver: DependencyResolver,
    ): PayPreferenceViewModel = PayPreferenceViewModel(
        credentials,
        NetworkModule.payPreferenceService.get(),
        NetworkModule.payPreferenceCheckoutService.get(),
        DataModule.checkoutLazyInitProvider.get()
    )

    // Registers a factory definition for the view model and returns a delegate that resolves it.
    fun payPreferenceViewModel(
        checkoutCredentials: CheckoutCredentials
    ): DependencyDelegate<PayPreferenceViewModel> {
        // The lambda closes over checkoutCredentials, so resolutions through this definition build
        // the view model with the credentials passed to this call.
        val definition: DependencyResolver.() -> PayPreferenceViewModel = {
            PresentationModule.createPayPreferenceViewModel(checkoutCredentials, this)
        }
        val container = dependencyModuleContainer
        container.addDefinition(
            "",
            PayPreferenceViewModel::class.java,
            PayPreferenceDefinition("", definition, container)
        )
        // The key repeats the empty name and class given to addDefinition above so the two match;
        // the cast widens the class to Class<Any> for DependencyKey.
        @Suppress("UNCHECKED_CAST")
        return DependencyDelegate(
            DependencyKey("", PayPreferenceViewModel::class.java as Class<Any>),
            this
        )
    }
}
