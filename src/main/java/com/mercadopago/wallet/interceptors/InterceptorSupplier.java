/*
 * Maps a small integer id to a value produced on demand through Kotlin's no-argument function
 * interface. The id is fixed at construction and a single switch in invoke picks what to build: a
 * feature-flag result, lists of route names or URL patterns, a route-to-screen map, new navigation
 * helper objects, a view-model factory, Unit, or a JSON serialization descriptor. The class holds
 * no other state and keeps no result, so every invoke runs its branch again and returns a fresh
 * object wherever one is constructed.
 */
package com.mercadopago.wallet.interceptors;

// Each id supplies a different lazily created value.
public final class InterceptorSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke; it is set once and cannot change, so one instance always
     * yields the same kind of value. Any int is accepted, and values outside 0 to 14 reach the
     * default branch.
     */
    public final int switching_field;

    /**
     * No range check happens here; an unknown id is not rejected but falls through to the default
     * branch when invoke runs.
     */
    public InterceptorSupplier(int i) {
        this.switching_field = i;
    }

    /**
     * Returns Object, so the caller must cast to the type that matches the id it chose, for
     * example a List for ids 1 and 2 and a HashMap for id 3; a wrong cast fails only at the call
     * site.
     */
    @Override
    public final java.lang.Object invoke() {
        switch (this.switching_field) {
            case 0:
                int bottomBarStable = com.mercadopago.wallet.interceptors.DeepLinksInterceptorBottomBar.$stable;
                // The result is whatever the flag check returns for this key, with false passed as
                // the second argument; nothing is stored, so a flag change is seen on the next
                // invoke.
                return com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker.isFeatureEnabled("mp_bottom_bar_add_package_to_intent_enabled", false);
            case 1:
                com.mercadopago.wallet.navigation.NavigationRoutes navigationRoutes = com.mercadopago.wallet.navigation.NavigationRoutes.INSTANCE;
                // The list keeps the array order, so a consumer that scans it sees these five
                // names in this sequence.
                return kotlin.collections.CollectionsKt.listOf(new String[]{"tabbar", "navigation_mp", "home_mp", "hub_sellers_mp", "navigation_menu_mp"});
            case 2:
                com.mercadopago.wallet.navigation.NavigationRoutes navigationRoutes2 = com.mercadopago.wallet.navigation.NavigationRoutes.INSTANCE;
                // Each call builds a new list of eight regex strings, each anchored at the start
                // with a caret. The cards-listing pattern makes the final letter optional and uses
                // a lookahead, so it matches only when the text after that point contains
                // from_my_profile=false.
                return kotlin.collections.CollectionsKt.listOf(new String[]{"^https://www\\.wallet(\\.com\\.ar|\\.com\\.br|\\.com\\.mx|\\.com\\.co|\\.cl)\\.example/suscripciones.*", "^https://www\\.wallet(\\.com\\.ar|\\.com\\.br|\\.com\\.mx|\\.com\\.co|\\.com\\.uy|\\.com\\.pe|\\.cl)\\.example/activities/webview-list.*", "^https://www\\.wallet(\\.com\\.ar|\\.com\\.br|\\.com\\.mx|\\.com\\.co|\\.com\\.uy|\\.com\\.pe|\\.cl)\\.example/activities/webview-detail/.*", "^https://www\\.wallet(\\.com\\.ar|\\.com\\.br|\\.com\\.mx|\\.com\\.co|\\.com\\.uy|\\.com\\.pe|\\.cl)\\.example/home/regret.*", "^https://www\\.wallet(\\.com\\.ar|\\.com\\.br|\\.com\\.mx|\\.com\\.co|\\.com\\.uy|\\.com\\.pe|\\.cl)\\.example/banking/balance/webview.*", "^https://www\\.wallet(\\.com\\.ar|\\.com\\.br|\\.com\\.mx|\\.com\\.co|\\.com\\.uy|\\.com\\.pe|\\.cl)\\.example(/dt)*/benefits-hub.*", "^https://www\\.wallet(\\.com\\.ar|\\.com\\.br|\\.com\\.mx|\\.com\\.co|\\.com\\.uy|\\.com\\.pe|\\.cl)\\.example/cards/cards-listing?(?=(.*from_my_profile=false.*)).*", "^https://www\\.wallet(\\.com\\.ar|\\.com\\.br|\\.com\\.mx|\\.com\\.co|\\.com\\.uy|\\.com\\.pe|\\.cl)\\.example/sp/cdp/v2-diagonal"});
            case 3:
                com.mercadopago.wallet.navigation.NavigationRoutes navigationRoutes3 = com.mercadopago.wallet.navigation.NavigationRoutes.INSTANCE;
                // Keyed by route, like buildRouteMap: a screen listed twice is reached by both of
                // its routes. The webview routes are listed for the landing and then the page
                // screen; hashMapOf keeps the later pair, so they open the page screen. Iteration
                // order does not follow this listing.
                return kotlin.collections.MapsKt.hashMapOf(kotlin.TuplesKt.to("walletapp://about", new com.quanerex.android.navigation_manager.core.model.NavigableScreen(com.mercadopago.wallet.about.compose.AboutComposeFragment.class)), kotlin.TuplesKt.to("walletapp://pay-section", new com.quanerex.android.navigation_manager.core.model.NavigableScreen(com.mercadopago.wallet.paysection.PaySectionFragment.class)), kotlin.TuplesKt.to("walletapp://home", new com.quanerex.android.navigation_manager.core.model.NavigableScreen(com.quanerex.android.wallet.home.ui.home.HomeFragment.class)), kotlin.TuplesKt.to("walletapp://home_default", new com.quanerex.android.navigation_manager.core.model.NavigableScreen(com.quanerex.android.wallet.home.ui.home.HomeFragment.class)), kotlin.TuplesKt.to("walletapp://hub_sellers", new com.quanerex.android.navigation_manager.core.model.NavigableScreen(com.quanerex.android.hub_seller.hub_seller.home_seller_webview.HomeSellerWebviewFragment.class)), kotlin.TuplesKt.to("walletapp://navigation_menu", new com.quanerex.android.navigation_manager.core.model.NavigableScreen(com.quanerex.android.wallet.home.ui.home.NavigationFragment.class)), kotlin.TuplesKt.to("walletapp://navigation_sections", new com.quanerex.android.navigation_manager.core.model.NavigableScreen(com.quanerex.android.navigation.navmenu.NavMenuFragment.class)), kotlin.TuplesKt.to("walletapp://notifications_center", new com.quanerex.android.navigation_manager.core.model.NavigableScreen(com.quanerex.notificationcenter.mvp.view.NotifCenterFragment.class)), kotlin.TuplesKt.to("walletapp://webview", new com.quanerex.android.navigation_manager.core.model.NavigableScreen(com.quanerex.android.mlwebkit.landing.WebkitLandingFragment.class)), kotlin.TuplesKt.to("walletapp://webview/", new com.quanerex.android.navigation_manager.core.model.NavigableScreen(com.quanerex.android.mlwebkit.landing.WebkitLandingFragment.class)), kotlin.TuplesKt.to("walletapp://webview", new com.quanerex.android.navigation_manager.core.model.NavigableScreen(com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment.class)), kotlin.TuplesKt.to("walletapp://webview/", new com.quanerex.android.navigation_manager.core.model.NavigableScreen(com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment.class)), kotlin.TuplesKt.to("walletapp://my-money", new com.quanerex.android.navigation_manager.core.model.NavigableScreen(com.quanerex.android.webkitextensions.mp.webkit1.mymoney.view.MyMoneyWebViewFragment.class)), kotlin.TuplesKt.to("walletapp://money-out/transfers/unified/input/mp3", new com.quanerex.android.navigation_manager.core.model.NavigableScreen(com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.UnifiedDashboardMP3Fragment.class)), kotlin.TuplesKt.to("walletapp://cards-list/list", new com.quanerex.android.navigation_manager.core.model.NavigableScreen(com.mercadopago.android.cardslist.list.presentation.listing.view.CardListFragment.class)), kotlin.TuplesKt.to("walletapp://navsections_fragment", new com.quanerex.android.navigation_manager.core.model.NavigableScreen(com.quanerex.android.navigation.navsections.YourBusinessFragment.class)), kotlin.TuplesKt.to("walletapp://collaborators-shield", new com.quanerex.android.navigation_manager.core.model.NavigableScreen(com.quanerex.android.collaborators.fragments.ShieldFragment.class)), kotlin.TuplesKt.to("walletapp://collaborators-shield/", new com.quanerex.android.navigation_manager.core.model.NavigableScreen(com.quanerex.android.collaborators.fragments.ShieldFragment.class)));
            // Each call builds a new map with new NavigableScreen objects, so callers may change
            // their copy without affecting later calls.
            case 4:
                int navigationStable = com.mercadopago.wallet.navigation.config.di.NavigationContainer.$stable;
                // Ids 4 through 8 each construct a new helper on every invoke, so two calls never
                // share an instance.
                return new com.mercadopago.wallet.navigation.webkit.WebkitFragmentRouter();
            case 5:
                int navigationStable2 = com.mercadopago.wallet.navigation.config.di.NavigationContainer.$stable;
                // Ids 5 and 8 build the same use-case type, but each call still returns its own
                // separate object.
                return new com.quanerex.android.navigation_manager.core.domain.use.cases.internal.MatchRegexPatternUseCase();
            case 6:
                int mainNavigationStable = com.mercadopago.wallet.navigation.main.di.MainNavigationContainer.$stable;
                return new com.quanerex.android.navigation_manager.core.domain.use.cases.internal.WebviewHostWebkitUseCase();
            case 7:
                int mainNavigationStable2 = com.mercadopago.wallet.navigation.main.di.MainNavigationContainer.$stable;
                return new com.quanerex.android.navigation_manager.core.domain.use.cases.internal.InternalUseCase();
            case 8:
                int mainNavigationStable3 = com.mercadopago.wallet.navigation.main.di.MainNavigationContainer.$stable;
                return new com.quanerex.android.navigation_manager.core.domain.use.cases.internal.MatchRegexPatternUseCase();
            case 9:
                com.mercadopago.wallet.shorturl.dto.TidyUrl tidyUrl = com.mercadopago.wallet.shorturl.ShortUrlActivity.Companion.getTidyUrl();
                // The result is a new factory object on every call; the lookup on the line above
                // does not feed into it.
                return new com.mercadopago.wallet.shorturl.ShortUrlActivity.ShortUrlViewModelFactory();
            case 10:
                // Returns the shared Unit singleton, so callers of this id get no usable value,
                // only completion.
                return kotlin.Unit.INSTANCE;
            case 11:
                // The element descriptors of JsonElementSerializer's descriptor, in its element order.
                return kotlinx.serialization.json.JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 12:
                // Like ids 11 and 14 and the default, this returns a descriptor held by a
                // serializer singleton, so repeated calls give the same descriptor object.
                return kotlinx.serialization.json.JsonNullSerializer.INSTANCE.getDescriptor();
            case 13:
                // JsonLiteralSerializer is private to the library; its descriptor is this primitive one.
                return kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);
            case 14:
                return kotlinx.serialization.json.JsonObjectSerializer.INSTANCE.getDescriptor();
            // Reached by id 15 and by every id not listed above, including negative ones, so a
            // typo in the id silently yields the array descriptor.
            default:
                return kotlinx.serialization.json.JsonArraySerializer.INSTANCE.getDescriptor();
        }
    }
}
