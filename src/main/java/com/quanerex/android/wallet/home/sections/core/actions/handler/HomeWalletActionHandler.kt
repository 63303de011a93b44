/*
 * Registers two paths under the home_wallet host. Each path maps to a factory that builds its
 * action from the incoming deep link Uri, one to switch tabs and one to open a URL.
 */
package com.quanerex.android.wallet.home.sections.core.actions.handler

import android.net.Uri
import com.quanerex.android.mobile_actions.core.handler.ActionHandler2
import com.quanerex.android.wallet.home.sections.core.actions.bankingtab.NavigateToTabAction
import com.quanerex.android.wallet.home.sections.core.actions.redirect.HomeRedirectLegacyAction

class HomeWalletActionHandler : ActionHandler2(HOME_WALLET_ACTION_HOST) {

    init {
        registerAction(
            { deeplink: Uri -> NavigateToTabAction(deeplink) },
            BANKING_HD_NAVIGATION_PATH
        )

        // A missing url parameter becomes an empty string, so HomeRedirectLegacyAction is still
        // created and gets no null.
        registerAction(
            { deeplink: Uri ->
                val url = deeplink.getQueryParameter(URL_KEY) ?: ""
                HomeRedirectLegacyAction(url)
            },
            OPEN_BY_URL_PATH
        )
    }

    companion object {
        private const val HOME_WALLET_ACTION_HOST = "home_wallet"
        private const val OPEN_BY_URL_PATH = "/open"
        private const val BANKING_HD_NAVIGATION_PATH = "/banking_hd/navigate/tab"
        private const val URL_KEY = "url"
    }
}
