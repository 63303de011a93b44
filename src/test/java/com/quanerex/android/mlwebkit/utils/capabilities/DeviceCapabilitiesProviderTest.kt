package com.quanerex.android.mlwebkit.utils.capabilities

import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Web pages get the device's capabilities in a cookie: the static ones are collected once, then reused. */
@RunWith(RobolectricTestRunner::class)
class DeviceCapabilitiesProviderTest {

    @Test
    fun `the cookie carries the device facts and keeps them for later calls`() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val provider = DeviceCapabilitiesProvider(Dispatchers.IO)

        provider.registerStaticCapabilities(context)
        val static = provider.capabilitiesCookie
        assertTrue(static, static.contains("os_name:android|"))
        assertTrue(static, static.contains("api_level:${Build.VERSION.SDK_INT}|"))

        assertEquals(static, provider.getCapabilitiesCookie(null))
        assertTrue(provider.getCapabilitiesCookie(context).startsWith(static))
    }
}
