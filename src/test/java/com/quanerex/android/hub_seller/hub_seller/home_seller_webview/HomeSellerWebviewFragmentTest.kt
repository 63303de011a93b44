package com.quanerex.android.hub_seller.hub_seller.home_seller_webview

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.hub_seller.hub_seller.stories.behaviour.HubSellerStoriesBehaviour
import com.quanerex.android.mlwebkit.page.R
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The hub seller tab opens the seller home as a webkit page inside its own container. */
@RunWith(RobolectricTestRunner::class)
class HomeSellerWebviewFragmentTest {

    @Test
    fun `opening the tab hosts the seller home page`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HomeSellerWebviewFragment()

        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .commitNow()
        ShadowLooper.idleMainLooper()

        val page = fragment.childFragmentManager.findFragmentById(R.id.webkit_page_container)
        assertTrue(page is WebkitPageFragment)
        val deeplink = page!!.requireArguments().getParcelable<Uri>("args_uri")
        assertNotNull(deeplink)
        assertEquals("mercadopago", deeplink!!.scheme)
        assertEquals("2", deeplink.getQueryParameter("webkit-engine"))
        assertTrue(deeplink.getQueryParameter("url")!!.contains("/home-seller/home?tabids="))
        assertTrue(fragment.view!!.rootView.keepScreenOn)
        // The hub seller behaviours (the stories one) are attached to the tab.
        assertNotNull(fragment.behaviourCollection!!.getBehaviour(HubSellerStoriesBehaviour::class.java))
    }
}
