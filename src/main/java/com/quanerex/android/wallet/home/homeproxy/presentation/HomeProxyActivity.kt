/*
 * Forwards the user to a home deep link and then closes itself. If a migration is forced, it goes
 * straight to the default home; otherwise the view model's last-home result decides the link.
 * openDeepLink checks each link against DeepLinkWhitelist, merges it with the launching intent's
 * URI, and then either opens it or hands it to a tab bar refresh.
 */
package com.quanerex.android.wallet.home.homeproxy.presentation

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.home.core.helper.initLifecycleOwner
import com.quanerex.android.home.core.helper.observeErrorCode
import com.quanerex.android.home.core.helper.observeEvent
import com.quanerex.android.home.core.utils.DeepLinkNavigator
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.quanerex.android.security.config.domain.ignorescreenlockapplock.AppLockIgnoreScreen
import com.quanerex.android.transferscheckout.commons.utils.extensions.DependencyProvider
import com.quanerex.android.wallet.home.homeproxy.di.HomeProxyDependencies
import com.quanerex.android.wallet.home.homeproxy.di.HomeProxyModule

class HomeProxyActivity : AbstractActivity(), AppLockIgnoreScreen {

    private val homeViewModel: HomeProxyViewModelImpl by viewModels<HomeProxyViewModel> { DependencyProvider.viewModelFactory() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared module is set up before homeViewModel, a lazy delegate, is first read below,
        // and onDestroy clears it again.
        if (HomeProxyDependencies.dependency == null) {
            HomeProxyDependencies.dependency = HomeProxyModule(applicationContext)
        }

        if (MigrationAssistantStateHolder.forced) {
            openDeepLink("mercadopago://home_default")
        } else {
            // A delivered deep link is whitelisted and then opened, and an error code falls back
            // to the default home.
            with(homeViewModel.lastHomeResult) {
                initLifecycleOwner(this@HomeProxyActivity)
                observeEvent { deepLink -> openDeepLink(deepLink) }
                observeErrorCode { openDeepLink("mercadopago://home_default") }
            }
        }
    }

    override fun onDestroy() {
        HomeProxyDependencies.dependency = null
        super.onDestroy()
    }

    internal fun openDeepLink(deepLink: String) {
        var deepLink = deepLink
        if (!DeepLinkWhitelist.isAllowedDeepLink(deepLink)) {
            deepLink = "mercadopago://home_default"
        }
        val uri = intent.data
        if (uri != null) {
            // Keep the incoming URI but point it at the target deep link's scheme and authority
            val target = Uri.parse(deepLink)
            deepLink = uri.buildUpon()?.scheme(target.scheme)?.authority(target.authority)?.build()?.toString() ?: deepLink
            if (!DeepLinkWhitelist.isAllowedDeepLink(deepLink)) {
                deepLink = "mercadopago://home_default"
            }
        }
        val fromSignIn = intent.extras?.getBoolean("from_sign_in") ?: false
        // On the refresh route the final link is not opened here but travels as the encoded
        // callback query parameter.
        if (homeViewModel.shouldRefreshTabBar(fromSignIn)) {
            startActivity(
                SafeIntent(this, Uri.parse("mercadopago://tabbar_refresh").buildUpon().appendQueryParameter("callback", deepLink).build())
            )
        } else {
            DeepLinkNavigator.openDeepLink(this, deepLink)
        }
        // Every path ends here, so this activity never stays open after routing.
        finish()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
