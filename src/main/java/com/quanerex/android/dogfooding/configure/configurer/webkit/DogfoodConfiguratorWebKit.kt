/*
 * Supplies a webkit app extension that registers a header interceptor, backed by a config value
 * provider, to run before URL loads, and adds no native actions.
 */
package com.quanerex.android.dogfooding.configure.configurer.webkit

import com.quanerex.android.dogfooding.configure.configurer.configuration.ServiceFactory
import com.quanerex.android.dogfooding.configure.domain.provider.ConfigValueProvider
import com.quanerex.android.mlwebkit.core.action.NativeAction
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator

class DogfoodConfiguratorWebKit : WebkitAppExtensionConfigurator() {

    private val providerLazy = lazy(ServiceFactory(1))
    /**
     * Reading value here forces the lazy during construction, so the provider is built with the
     * configurator; the cast throws ClassCastException if the factory returns another type.
     */
    private val dogfoodInterceptor = DogfoodHeaderInterceptor(providerLazy.value as ConfigValueProvider)

    override fun getInterceptors(): WebkitPageInterceptors = WebkitPageInterceptors(
            beforeLoadUrlInterceptors = listOf(dogfoodInterceptor)
        )

    /**
     * This extension contributes interceptors only.
     */
    override fun getNativeActions() = emptyList<NativeAction>()
}
