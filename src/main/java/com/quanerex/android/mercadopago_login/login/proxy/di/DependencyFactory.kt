/*
 * Builds one dependency per index for DiContainer's lazies: 0 a SiteIdUseCaseImpl, 1 a
 * SiteIdHelper, 2 a LoginTracker, and any other index a DefaultCountryCodeLocalStorage. Each one
 * pulls its own dependencies from the container's other lazies, so resolving the use case also
 * builds the helper, the tracker and the storage.
 */
package com.quanerex.android.mercadopago_login.login.proxy.di

import com.quanerex.android.mercadopago_login.login.proxy.domain.usecases.SiteIdUseCaseImpl
import com.quanerex.android.mercadopago_login.login.siteid.SiteIdHelper
import com.quanerex.android.mercadopago_login.login.siteid.localstorage.DefaultCountryCodeLocalStorage
import com.quanerex.android.mercadopago_login.login.siteid.localstorage.SiteIdLocalStorage
import com.quanerex.android.mercadopago_login.login.tracking.LoginTracker

class DependencyFactory(private val container: DiContainer, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            // The casts from Any hold only while each index matches the lazy that feeds it in
            // DiContainer.
            0 -> SiteIdUseCaseImpl(container.siteIdHelperLazy.value as SiteIdHelper)
            1 -> SiteIdHelper(
                container.context,
                container.trackingHelperLazy.value as LoginTracker,
                container.countryCodeStorageLazy.value as SiteIdLocalStorage
            )
            2 -> LoginTracker(container.context, null)
            else -> DefaultCountryCodeLocalStorage()
        }
    }
}
