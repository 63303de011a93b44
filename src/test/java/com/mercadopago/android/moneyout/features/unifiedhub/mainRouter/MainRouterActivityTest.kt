package com.mercadopago.android.moneyout.features.unifiedhub.mainRouter

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The transfers entry routes to the transfers home, asking for the dollar (MEP) tab when the link does. */
@RunWith(RobolectricTestRunner::class)
class MainRouterActivityTest {

    private fun route(link: String): Uri {
        val activity = Robolectric.buildActivity(
            MainRouterActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(link))
        ).setup().get()
        assertTrue(activity.isFinishing)
        return shadowOf(activity).nextStartedActivity.data!!
    }

    @Test
    fun `a plain link opens the transfers home with its own parameters`() {
        val routed = route("mercadopago://transfers/router?from=home")

        assertEquals("/transfers/home/cross", routed.path)
        assertEquals("home", routed.getQueryParameter("from"))
        assertEquals(null, routed.getQueryParameter("type"))
    }

    @Test
    fun `a dollar link asks for the MEP tab unless it names a type itself`() {
        assertEquals("mep", route("mercadopago://transfers/router?component=input_dollar").getQueryParameter("type"))
        assertEquals(listOf("MEP"), route("mercadopago://transfers/router?type=MEP").getQueryParameters("type"))
    }
}
