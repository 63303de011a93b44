/*
 * Chooses which home deeplink to open. The cached one is returned only if some tab bar item's
 * deeplink has the same scheme and authority; otherwise the fixed default is returned.
 */
package com.quanerex.android.wallet.home.homeproxy.domain.usecase

import android.net.Uri
import com.quanerex.android.onboarding.onboarding.data.repository.local.LocalOnboardingCache
import com.quanerex.android.wallet.home.homeproxy.data.repository.HomeProxyRepository

class LoadLastHomeUseCaseImpl(
    val tabBarItemsUseCase: HomeResultUseCase,
    val repository: HomeProxyRepository,
    val  localRepository: LocalOnboardingCache?
    ) : HomeUseCase {

    override suspend fun getLastHome(): String {
        val uriLastHomeCached = repository.getLastHome()
        val defaultHome = "mercadopago://home_default"
        // The cached home is only used when a tab bar item shares its scheme and authority.
        tabBarItemsUseCase.tabBarItems.forEach {
            val uriDeeplink = it.deeplink?.let { deeplink -> Uri.parse(deeplink) }
            val uriCache = Uri.parse(uriLastHomeCached)
            if (uriDeeplink != null && uriDeeplink.authority == uriCache.authority && uriDeeplink.scheme == uriCache.scheme) return uriLastHomeCached
        }
        // Reached when the list is empty, every deeplink is null, or none of them match.
        return defaultHome
    }

    companion object

}
