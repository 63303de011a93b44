package com.quanerex.android.nfcpayments.core.initialization.cps.listener

import com.welrotec.mfs.mwsdk.sdkconfig.SDKInitializeErrorCode
import com.welrotec.mfs.mwsdk.sdkconfig.d as SdkSetupError
import com.quanerex.android.nfcpayments.core.initialization.blocker.BlockerList
import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitAction
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.CpsInitErrorHandlerFactory
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.CpsInitErrorResolver
import com.quanerex.android.nfcpayments.core.storage.AuthPreferencesSingleton
import com.quanerex.android.nfcpayments.core.storage.counterRegister.CounterRegisterImpl
import com.quanerex.android.nfcpayments.core.storage.countdownTimerRegister.CountdownTimerRegisterImpl
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.NfcInCompatibilityReason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The HCE SDK's initialization answers through the app's listener: each setup error the SDK reports is
 * resolved, by the handlers of the CPS error factory, into the action the initialization takes next
 * (retry, wipe and retry, give up), with the retry counters and the compatibility blocker kept in the
 * app's preferences.
 */
@RunWith(RobolectricTestRunner::class)
class CpsInitListenerTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var resolver: CpsInitErrorResolver

    @Before
    fun setUp() {
        // The compatibility store is a process-wide singleton: start from a compatible device.
        AuthPreferencesSingleton.getInstance(app).setNfcSdkCompatible(true, NfcInCompatibilityReason.DEVICE_SUSPICIOUS)
        resetCounters()
        resolver = CpsInitErrorResolver(CpsInitErrorHandlerFactory(app))
    }

    @After
    fun tearDown() {
        resetCounters()
        AuthPreferencesSingleton.getInstance(app).setNfcSdkCompatible(true, NfcInCompatibilityReason.DEVICE_SUSPICIOUS)
    }

    @Test
    fun `an ASM initialization error is retried twice, then the SDK data is wiped and retried`() = runBlocking(Dispatchers.IO) {
        assertSame(CpsInitAction.Retry, answerOf(SDKInitializeErrorCode.ASM_INIT_ERROR))
        assertSame(CpsInitAction.Retry, answerOf(SDKInitializeErrorCode.ASM_INIT_ERROR))
        assertSame(CpsInitAction.WipeAndRetry, answerOf(SDKInitializeErrorCode.ASM_INIT_ERROR))
        // The wipe starts the count again.
        assertEquals(0, CounterRegisterImpl(app, "ASM_INIT_ERROR").getAttempts())
        assertSame(CpsInitAction.Retry, answerOf(SDKInitializeErrorCode.ASM_INIT_ERROR))
    }

    @Test
    fun `a suspicious device gives up and, at the third time, is marked incompatible for a break`() = runBlocking(Dispatchers.IO) {
        repeat(2) { assertSame(CpsInitAction.ReturnFailure, answerOf(SDKInitializeErrorCode.DEVICE_SUSPICIOUS)) }
        assertTrue(AuthPreferencesSingleton.getInstance(app).isNfcSdkCompatible())

        assertSame(CpsInitAction.ReturnFailure, answerOf(SDKInitializeErrorCode.DEVICE_SUSPICIOUS))
        val compatibility = AuthPreferencesSingleton.getInstance(app)
        assertFalse(compatibility.isNfcSdkCompatible())
        assertFalse(compatibility.isSafeDevice())
        // The device-suspicious blocker (first of the list) keeps its 7-day break: not over today.
        assertFalse(BlockerList(app).blockers.first().isBlocked())
    }

    @Test
    fun `an already initialized SDK and a completed setup both count as success`() = runBlocking(Dispatchers.IO) {
        assertSame(CpsInitAction.ReturnSuccess, answerOf(SDKInitializeErrorCode.SDK_INITIALIZED))

        val listener = CpsInitListener(resolver)
        listener.d()
        assertSame(CpsInitAction.ReturnSuccess, listener.runWithTimeout(1_000L, Dispatchers.IO))
    }

    /** The action the initialization gets once the SDK reported [code] to a fresh listener. */
    private suspend fun answerOf(code: SDKInitializeErrorCode): Any? {
        val listener = CpsInitListener(resolver)
        listener.c(object : SdkSetupError {
            override fun getErrorCode(): Any = code
        })
        return listener.runWithTimeout(1_000L, Dispatchers.IO)
    }

    private fun resetCounters() {
        listOf("ASM_INIT_ERROR", "DeviceSuspicious").forEach { CounterRegisterImpl(app, it).resetAttempts() }
        CountdownTimerRegisterImpl(app, "DeviceSuspicious", 7).preferences.edit()
            .remove("DeviceSuspiciouscurrent_time").apply()
    }
}
