/*
 * Registers AddressesPageConfig's page config and its native actions in WebkitConfigRegistry. It
 * then resolves the app config for two urls that share a path but differ in host. Only the url
 * matching the config's host pattern gets ZipCodeRetrieverAction.
 */
package com.quanerex.android.webkitextensions.mp.config

import com.quanerex.android.addresses.core.data.zipcode.ZipCodeRetrieverAction
import com.quanerex.android.mlwebkit.page.config.WebkitConfigRegistry
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddressesPageConfigTest {

    @Test
    fun `a page registered with host and path patterns gets its native actions only on its pages`() {
        val provider = AddressesPageConfig()
        // The block sets the registered config's nativeActions from the provider's own config.
        WebkitConfigRegistry.registerPageConfig(provider.getPageConfig()) {
            nativeActions = provider.getConfig().nativeActions
        }

        val onPage = WebkitConfigRegistry.resolveAppConfig(null, "https://www.paysite.com.mx.example/addresses/new")
        // Only the host differs from onPage (.br instead of .mx), so the path alone does not
        // select this config.
        val elsewhere = WebkitConfigRegistry.resolveAppConfig(null, "https://www.paysite.com.br.example/addresses/new")

        assertTrue(onPage.nativeActions.any { it is ZipCodeRetrieverAction })
        assertFalse(elsewhere.nativeActions.any { it is ZipCodeRetrieverAction })
    }
}
