package com.mercadopago.wallet.navigation;

import com.quanerex.android.collaborators.fragments.ShieldFragment;
import com.quanerex.android.hub_seller.hub_seller.home_seller_webview.HomeSellerWebviewFragment;
import com.quanerex.android.hub_seller.hub_seller.home_seller_webview.HomeSellerWebviewFragmentRestyled;
import com.quanerex.android.mlwebkit.landing.WebkitLandingFragment;
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment;
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder;
import com.quanerex.android.mp_drawer.drawer.presentation.DrawerFragment;
import com.quanerex.android.navigation.navmenu.NavMenuFragment;
import com.quanerex.android.navigation.navsections.YourBusinessFragment;
import com.quanerex.android.navigation_manager.core.model.NavigableScreen;
import com.quanerex.android.wallet.home.ui.home.HomeFragment;
import com.quanerex.android.wallet.home.ui.home.NavigationFragment;
import com.quanerex.android.webkitextensions.mp.webkit1.mymoney.view.MyMoneyWebViewFragment;
import com.quanerex.notificationcenter.mvp.view.NotifCenterFragment;
import com.mercadopago.android.cardslist.list.presentation.listing.view.CardListFragment;
import com.mercadopago.android.moneyout.features.dashboard.presentation.mep.MepDashboardFragment;
import com.mercadopago.android.moneyout.features.dashboard.presentation.mla.DashboardFragment;
import com.mercadopago.android.moneyout.features.profile.presentation.ProfileFragment;
import com.mercadopago.android.moneyout.features.search.presentation.mep.MepSearchFragment;
import com.mercadopago.android.moneyout.features.search.presentation.mla.SearchFragment;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.UnifiedDashboardMP3Fragment;
import com.mercadopago.android.prepaid.common.util.PrepaidUtils;
import com.mercadopago.wallet.about.compose.AboutComposeFragment;
import com.mercadopago.wallet.paysection.PaySectionFragment;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Maps deeplink strings to the screens that open them, and holds three route lists that are each
 * built on first use.
 */
public final class NavigationRoutes {
    public static final NavigationRoutes INSTANCE = new NavigationRoutes();

    /**
     * A Kotlin Lazy runs its supplier once, on the first getValue, and keeps that result
     * afterwards.
     */
    public static final Lazy allowedRoutesLazy = LazyKt.lazy(new com.mercadopago.wallet.interceptors.InterceptorSupplier(1));

    public static final Lazy singleInstanceRoutesLazy = LazyKt.lazy(new com.mercadopago.wallet.interceptors.InterceptorSupplier(2));

    public static final Lazy extraRoutesLazy = LazyKt.lazy(new com.mercadopago.wallet.interceptors.InterceptorSupplier(3));

    private NavigationRoutes() {}

    /**
     * Builds a new map on every call, so the migration flag is read when the map is built. A map
     * already built keeps the screens chosen at that time.
     */
    public static HashMap buildRouteMap() {
        // hashMapOf adds the pairs in order, so when two pairs have equal keys the later one
        // replaces the earlier one. Moving the repeated webview and collaborators-shield entries
        // can change which screen wins. Lookups compare strings exactly, so forms with and without
        // a trailing slash need separate entries.
        return MapsKt.hashMapOf(
                PrepaidUtils.pairWithNavigation(AboutComposeFragment.class, "mercadopago://about"),
                PrepaidUtils.pairWithNavigation(PaySectionFragment.class, "mercadopago://pay-section"),
                TuplesKt.to("mercadopago://home", resolveFragment(HomeFragment.class, com.quanerex.android.mp_home.home.presentation.ui.HomeFragment.class)),
                TuplesKt.to("mercadopago://tabbar_refresh", resolveFragment(HomeFragment.class, com.quanerex.android.mp_home.home.presentation.ui.HomeFragment.class)),
                TuplesKt.to("mercadopago://tabbar_recreate", resolveFragment(HomeFragment.class, com.quanerex.android.mp_home.home.presentation.ui.HomeFragment.class)),
                TuplesKt.to("mercadopago://home_default", resolveFragment(HomeFragment.class, com.quanerex.android.mp_home.home.presentation.ui.HomeFragment.class)),
                TuplesKt.to("mercadopago://hub_sellers", resolveFragment(HomeSellerWebviewFragment.class, HomeSellerWebviewFragmentRestyled.class)),
                PrepaidUtils.pairWithNavigation(NavigationFragment.class, "mercadopago://navigation_menu"),
                PrepaidUtils.pairWithNavigation(NavMenuFragment.class, "mercadopago://navigation_sections"),
                PrepaidUtils.pairWithNavigation(DrawerFragment.class, "mercadopago://mp_drawer"),
                PrepaidUtils.pairWithNavigation(NotifCenterFragment.class, "mercadopago://notifications_center"),
                PrepaidUtils.pairWithNavigation(WebkitLandingFragment.class, "mercadopago://webview"),
                PrepaidUtils.pairWithNavigation(WebkitLandingFragment.class, "mercadopago://webview/"),
                PrepaidUtils.pairWithNavigation(WebkitPageFragment.class, "mercadopago://webview"),
                PrepaidUtils.pairWithNavigation(WebkitPageFragment.class, "mercadopago://webview/"),
                PrepaidUtils.pairWithNavigation(MyMoneyWebViewFragment.class, "mercadopago://my-money"),
                PrepaidUtils.pairWithNavigation(UnifiedDashboardMP3Fragment.class, "mercadopago://money-out/transfers/unified/input/mp3"),
                PrepaidUtils.pairWithNavigation(CardListFragment.class, "mercadopago://cards-list/list"),
                PrepaidUtils.pairWithNavigation(YourBusinessFragment.class, "mercadopago://navsections_fragment"),
                PrepaidUtils.pairWithNavigation(DashboardFragment.class, "mercadopago://money-out/transfers/unified/dashboard/mla"),
                PrepaidUtils.pairWithNavigation(SearchFragment.class, "mercadopago://money-out/transfers/unified/input_search"),
                PrepaidUtils.pairWithNavigation(ProfileFragment.class, "mercadopago://money-out/transfers/unified/profile"),
                PrepaidUtils.pairWithNavigation(MepDashboardFragment.class, "mercadopago://money-out/transfers/unified/dashboard/input_dollar"),
                PrepaidUtils.pairWithNavigation(MepSearchFragment.class, "mercadopago://money-out/transfers/unified/dollar_search"),
                PrepaidUtils.pairWithNavigation(ShieldFragment.class, "mercadopago://collaborators-shield"),
                PrepaidUtils.pairWithNavigation(ShieldFragment.class, "mercadopago://collaborators-shield/"));
    }

    // Uses the second screen when the migration assistant flag is set, the first one otherwise.
    public static NavigableScreen resolveFragment(Class cls, Class cls2) {
        MigrationAssistantStateHolder.INSTANCE.getClass();
        // The flag is read on each call and not cached, so each new map follows its current value.
        Class replacementScreen = MigrationAssistantStateHolder.forced ? cls2 : cls;
        return new NavigableScreen(replacementScreen);
    }
}
