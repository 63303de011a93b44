package com.quanerex.android.webkitextensions.mp

import com.quanerex.android.addresses.core.data.zipcode.ZipCodeRetrieverAction
import com.quanerex.android.mlwebkit.page.config.WebkitConfigRegistry
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Application's webkit configurable registers the app's page extensions, each on its own pages. */
@RunWith(RobolectricTestRunner::class)
class MPWebkitPageAppConfigurableTest {

    @Test
    fun `the page extensions are registered once and apply only to their pages`() {
        val app = RuntimeEnvironment.getApplication()
        val manager = MPWebkitPageManager.getInstance(app)

        MPWebkitPageAppConfigurable().configure(app)
        // configure registers on a background dispatcher and drains the pending list as it goes
        val deadline = System.currentTimeMillis() + 10_000
        while (manager.configs.isNotEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)

        assertTrue(manager.configs.isEmpty())
        val onPage = WebkitConfigRegistry.resolveAppConfig(null, "https://www.paysite.com.mx.example/addresses/new")
        val elsewhere = WebkitConfigRegistry.resolveAppConfig(null, "https://www.paysite.com.br.example/addresses/new")
        assertTrue(onPage.nativeActions.any { it is ZipCodeRetrieverAction })
        assertFalse(elsewhere.nativeActions.any { it is ZipCodeRetrieverAction })
    }
}
