/*
 * Builds, on each invoke, a fresh HashMap from deep-link strings to Destination objects that wrap
 * a fragment class. Lookups need the whole key to be equal, so a form with a trailing slash, such
 * as collaborators-shield/, needs its own entry. Several keys may lead to the same fragment, as
 * home and home_default both do with HomeFragment. Because the result is a HashMap, its iteration
 * order need not follow the written order.
 */
package com.mercadopago.wallet.navigation

import com.quanerex.android.collaborators.fragments.ShieldFragment
import com.quanerex.android.mlwebkit.landing.WebkitLandingFragment
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.navigation.navmenu.NavMenuFragment
import com.quanerex.android.navigation.navsections.YourBusinessFragment
import com.quanerex.android.navigation_manager.core.model.Destination
import com.quanerex.android.wallet.home.ui.home.HomeFragment
import com.quanerex.android.wallet.home.ui.home.NavigationFragment
import com.quanerex.android.wallet.home.ui.home.SellersFragment
import com.quanerex.android.webkitextensions.mp.webkit1.mymoney.view.MyMoneyWebViewFragment
import com.quanerex.notificationcenter.mvp.view.NotifCenterFragment
import com.mercadopago.android.cardslist.list.presentation.listing.view.CardListFragment
import com.mercadopago.wallet.about.compose.AboutComposeFragment
import com.mercadopago.wallet.paysection.PaySectionFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Of the 17 pairs written, webview and webview/ each appear twice, first with
 * WebkitLandingFragment and then with WebkitPageFragment, so both keys resolve to
 * WebkitPageFragment and the map holds 15 entries.
 */
internal object DestinationsMapRoutes : Lambda<HashMap<String, Destination>>(0), Function0<HashMap<String, Destination>> {

    // Later entries replace earlier ones with the same key.
    override fun invoke(): HashMap<String, Destination> =
        hashMapOf(
            "mercadopago://about" to Destination(AboutComposeFragment::class.java),
            "mercadopago://pay-section" to Destination(PaySectionFragment::class.java),
            "mercadopago://home" to Destination(HomeFragment::class.java),
            "mercadopago://home_default" to Destination(HomeFragment::class.java),
            "mercadopago://hub_sellers" to Destination(SellersFragment::class.java),
            "mercadopago://navigation_menu" to Destination(NavigationFragment::class.java),
            "mercadopago://navigation_sections" to Destination(NavMenuFragment::class.java),
            "mercadopago://notifications_center" to Destination(NotifCenterFragment::class.java),
            "mercadopago://webview" to Destination(WebkitLandingFragment::class.java),
            "mercadopago://webview/" to Destination(WebkitLandingFragment::class.java),
            "mercadopago://webview" to Destination(WebkitPageFragment::class.java),
            "mercadopago://webview/" to Destination(WebkitPageFragment::class.java),
            "mercadopago://my-money" to Destination(MyMoneyWebViewFragment::class.java),
            "mercadopago://cards-list/list" to Destination(CardListFragment::class.java),
            "mercadopago://navsections_fragment" to Destination(YourBusinessFragment::class.java),
            "mercadopago://collaborators-shield" to Destination(ShieldFragment::class.java),
            "mercadopago://collaborators-shield/" to Destination(ShieldFragment::class.java)
        )
}
