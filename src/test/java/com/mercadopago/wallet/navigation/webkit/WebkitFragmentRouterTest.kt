package com.mercadopago.wallet.navigation.webkit

import android.net.Uri
import com.quanerex.android.mlwebkit.landing.WebkitLandingFragment
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.navigation_manager.core.model.DeeplinksInfoProvider
import com.quanerex.android.navigation_manager.core.model.NavigableScreen
import com.quanerex.android.navigation_manager.core.model.TabBarElement
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.remote.configuration.keepnite.FixedFeatureFlags
import com.mercadopago.wallet.paysection.PaySectionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tab bar resolves each tab's screen: webview tabs through the app's webkit router, others through the route map. */
@RunWith(RobolectricTestRunner::class)
class WebkitFragmentRouterTest {

    private fun tab(position: Int, deeplink: String) =
        TabBarElement(tabId = "tab$position", position = position, deeplinks = mutableListOf(Uri.parse(deeplink)), title = "tab $position")

    private fun setTabs() = DeeplinksInfoProvider.setNavigationData(
        hashMapOf("mercadopago://pay-section" to NavigableScreen(PaySectionFragment::class.java)),
        listOf(
            tab(0, "mercadopago://pay-section"),
            tab(1, "mercadopago://webview?url=https%3A%2F%2Fa.test%2Fx&webkit-engine=1"),
            tab(2, "mercadopago://webview?url=https%3A%2F%2Fa.test%2Fy&webkit-engine=2"),
        ),
        emptyList(),
        emptyList(),
        WebkitFragmentRouter()
    )

    @After
    fun tearDown() {
        FeatureFlagChecker.clean()
    }

    @Test
    fun `each tab opens its screen, webview tabs by their engine unless the page flag is on`() {
        FeatureFlagChecker.setProvider(FixedFeatureFlags(mapOf("nav_manager_is_webkit_page_fragment_enabled" to false)))
        setTabs()
        assertEquals(PaySectionFragment::class.java, DeeplinksInfoProvider.getDeeplinkClass(0))
        assertEquals(WebkitLandingFragment::class.java, DeeplinksInfoProvider.getDeeplinkClass(1))
        assertEquals(WebkitPageFragment::class.java, DeeplinksInfoProvider.getDeeplinkClass(2))

        FeatureFlagChecker.setProvider(FixedFeatureFlags(mapOf("nav_manager_is_webkit_page_fragment_enabled" to true)))
        assertEquals(WebkitPageFragment::class.java, DeeplinksInfoProvider.getDeeplinkClass(1))
        assertEquals(PaySectionFragment::class.java, DeeplinksInfoProvider.getDeeplinkClass(0))
    }
}
