/*
 * Checks AreUriEquivalentsUseCase, built with a NonWebviewWebkitUseCase, on two kinds of links.
 * For a plain home link, any query is ignored but the path counts. For a webview link, only the
 * url query parameter is compared.
 */
package com.quanerex.android.navigation_manager.core.domain.use.cases.internal

import android.net.Uri
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tab bar matches a deep link to its tab by these rules. */
@RunWith(RobolectricTestRunner::class)
class AreUriEquivalentsUseCaseTest {

    private val useCase = AreUriEquivalentsUseCase(NonWebviewWebkitUseCase())

    @Test
    fun `the query only matters for webview links, and there only its url`() {
        val home = Uri.parse("mercadopago://home?from=app_mp")
        assertTrue(useCase.areUriEquivalent(home, Uri.parse("mercadopago://home?from=push")))
        // Here the added path /other alone makes the links differ.
        assertFalse(useCase.areUriEquivalent(home, Uri.parse("mercadopago://home/other")))

        val page = Uri.parse("mercadopago://webview?url=https%3A%2F%2Fa.test%2Fx")
        // The extra tab=1 parameter is ignored because the url values are equal.
        assertTrue(useCase.areUriEquivalent(page, Uri.parse("mercadopago://webview?url=https%3A%2F%2Fa.test%2Fx&tab=1")))
        assertFalse(useCase.areUriEquivalent(page, Uri.parse("mercadopago://webview?url=https%3A%2F%2Fa.test%2Fy")))
    }
}
