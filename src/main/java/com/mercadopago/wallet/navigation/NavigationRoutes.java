/*
 * Maps deeplink strings of the mercadopago scheme to the screens that show them, each wrapped in a
 * NavigableScreen built from a fragment class. buildRouteMap creates a fresh HashMap on every
 * call. The four home-style keys and the seller hub key go through resolveFragment, which reads
 * the migration assistant flag to pick between two fragment classes. The three lazy route fields
 * sit beside the map, and each is filled once, on first read, by a supplier chosen by an integer
 * kind.
 */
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
import com.mercadopago.wallet.about.compose.AboutComposeFragment;
import com.mercadopago.wallet.paysection.PaySectionFragment;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class NavigationRoutes {
    /**
     * Single shared instance; the private constructor stops any other from being created, though
     * every member used here is static.
     */
    public static final NavigationRoutes INSTANCE = new NavigationRoutes();

    /**
     * Built on the first getValue call by the supplier of kind 1 and reused after that; Kotlin's
     * default lazy synchronizes that first build across threads.
     */
    public static final Lazy allowedRoutesLazy = LazyKt.lazy(new com.mercadopago.wallet.interceptors.InterceptorSupplier(1));

    /**
     * Same pattern with supplier kind 2, holding a value separate from the kind 1 one.
     */
    public static final Lazy singleInstanceRoutesLazy = LazyKt.lazy(new com.mercadopago.wallet.interceptors.InterceptorSupplier(2));

    /**
     * Supplier kind 3; like the other two, nothing is computed until a caller reads it.
     */
    public static final Lazy extraRoutesLazy = LazyKt.lazy(new com.mercadopago.wallet.interceptors.InterceptorSupplier(3));

    private NavigationRoutes() {}

    /**
     * Returns a new map per call, so a caller may change it without affecting other callers, and
     * flag-dependent entries reflect the flag at the moment of this call. Keys are compared as
     * exact strings: a trailing slash makes a separate key, so several routes are listed both with
     * and without it. When a key repeats, hashMapOf keeps the value of the last pair, so both
     * webview keys end up on WebkitPageFragment.
     */
    public static HashMap buildRouteMap() {
        return MapsKt.hashMapOf(
                TuplesKt.to("mercadopago://about", new NavigableScreen(AboutComposeFragment.class)),
                TuplesKt.to("mercadopago://pay-section", new NavigableScreen(PaySectionFragment.class)),
                TuplesKt.to("mercadopago://home", resolveFragment(HomeFragment.class, com.quanerex.android.mp_home.home.presentation.ui.HomeFragment.class)),
                TuplesKt.to("mercadopago://tabbar_refresh", resolveFragment(HomeFragment.class, com.quanerex.android.mp_home.home.presentation.ui.HomeFragment.class)),
                TuplesKt.to("mercadopago://tabbar_recreate", resolveFragment(HomeFragment.class, com.quanerex.android.mp_home.home.presentation.ui.HomeFragment.class)),
                TuplesKt.to("mercadopago://home_default", resolveFragment(HomeFragment.class, com.quanerex.android.mp_home.home.presentation.ui.HomeFragment.class)),
                TuplesKt.to("mercadopago://hub_sellers", resolveFragment(HomeSellerWebviewFragment.class, HomeSellerWebviewFragmentRestyled.class)),
                TuplesKt.to("mercadopago://navigation_menu", new NavigableScreen(NavigationFragment.class)),
                TuplesKt.to("mercadopago://navigation_sections", new NavigableScreen(NavMenuFragment.class)),
                TuplesKt.to("mercadopago://mp_drawer", new NavigableScreen(DrawerFragment.class)),
                TuplesKt.to("mercadopago://notifications_center", new NavigableScreen(NotifCenterFragment.class)),
                TuplesKt.to("mercadopago://webview", new NavigableScreen(WebkitLandingFragment.class)),
                TuplesKt.to("mercadopago://webview/", new NavigableScreen(WebkitLandingFragment.class)),
                TuplesKt.to("mercadopago://webview", new NavigableScreen(WebkitPageFragment.class)),
                TuplesKt.to("mercadopago://webview/", new NavigableScreen(WebkitPageFragment.class)),
                TuplesKt.to("mercadopago://my-money", new NavigableScreen(MyMoneyWebViewFragment.class)),
                TuplesKt.to("mercadopago://money-out/transfers/unified/input/mp3", new NavigableScreen(UnifiedDashboardMP3Fragment.class)),
                TuplesKt.to("mercadopago://cards-list/list", new NavigableScreen(CardListFragment.class)),
                TuplesKt.to("mercadopago://navsections_fragment", new NavigableScreen(YourBusinessFragment.class)),
                TuplesKt.to("mercadopago://money-out/transfers/unified/dashboard/mla", new NavigableScreen(DashboardFragment.class)),
                TuplesKt.to("mercadopago://money-out/transfers/unified/input_search", new NavigableScreen(SearchFragment.class)),
                TuplesKt.to("mercadopago://money-out/transfers/unified/profile", new NavigableScreen(ProfileFragment.class)),
                TuplesKt.to("mercadopago://money-out/transfers/unified/dashboard/input_dollar", new NavigableScreen(MepDashboardFragment.class)),
                TuplesKt.to("mercadopago://money-out/transfers/unified/dollar_search", new NavigableScreen(MepSearchFragment.class)),
                TuplesKt.to("mercadopago://collaborators-shield", new NavigableScreen(ShieldFragment.class)),
                TuplesKt.to("mercadopago://collaborators-shield/", new NavigableScreen(ShieldFragment.class)));
    }

    // Uses the second screen when the migration assistant flag is set, the first one otherwise.
    public static NavigableScreen resolveFragment(Class cls, Class cls2) {
        // The flag is read here rather than cached, so each resolveFragment call sees its current
        // value.
        MigrationAssistantStateHolder.INSTANCE.getClass();
        Class replacementScreen = MigrationAssistantStateHolder.forced ? cls2 : cls;
        return new NavigableScreen(replacementScreen);
    }
}
