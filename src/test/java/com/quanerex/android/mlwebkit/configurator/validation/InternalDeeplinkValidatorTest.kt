package com.quanerex.android.mlwebkit.configurator.validation

import android.net.Uri
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Which links a web page may open: the allowed domains and schemes. */
@RunWith(RobolectricTestRunner::class)
class InternalDeeplinkValidatorTest {

    private val validator = InternalDeeplinkValidator(
        RuntimeEnvironment.getApplication(),
        "mercadopago",
        externalSafeSchemes = listOf("whatsapp"),
        allowedDomains = listOf("example.com"),
    )

    @Test
    fun `a host passes only as an allowed domain or one of its subdomains`() {
        assertTrue(validator.isAllowedHost(Uri.parse("https://example.com/a")))
        assertTrue(validator.isAllowedHost(Uri.parse("https://shop.example.com/a")))
        assertFalse(validator.isAllowedHost(Uri.parse("https://badexample.com/a")))
        assertFalse(validator.isAllowedHost(Uri.parse("https://example.com.evil.org/a")))
    }

    @Test
    fun `the app's scheme and the safe external schemes are allowed, others and none are not`() {
        assertTrue(validator.isAllowedScheme(Uri.parse("mercadopago://home")))
        assertTrue(validator.isAllowedScheme(Uri.parse("whatsapp://send")))
        assertFalse(validator.isAllowedScheme(Uri.parse("intent://scan")))
        assertFalse(validator.isAllowedScheme(Uri.parse("/relative/path")))
        assertTrue(validator.isInternalDeeplink(Uri.parse("mercadopago://home")))
    }
}
