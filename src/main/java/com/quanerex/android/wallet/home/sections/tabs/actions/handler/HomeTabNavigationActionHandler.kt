/*
 * Maps one action path for the "home_wallet" handler to a NavigateToTabAction factory.
 */
package com.quanerex.android.wallet.home.sections.tabs.actions.handler

import com.quanerex.android.mobile_actions.core.handler.ActionHandler2
import com.quanerex.android.wallet.home.sections.tabs.actions.NavigateToTabAction

class HomeTabNavigationActionHandler : ActionHandler2("home_wallet") {

    init {
        // Registration happens in init, so the mapping exists as soon as the handler is
        // constructed.
        registerAction("/banking_hd/navigate/tab") { NavigateToTabAction(it) }
    }
}
