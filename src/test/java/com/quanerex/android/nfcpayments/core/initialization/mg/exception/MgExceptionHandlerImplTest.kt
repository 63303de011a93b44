package com.quanerex.android.nfcpayments.core.initialization.mg.exception

import com.quanerex.android.nfcpayments.core.initialization.mg.domain.MgConfigurationState
import com.quanerex.android.nfcpayments.core.initialization.mg.errorhandling.ErrorHandlerFactory
import com.quanerex.android.nfcpayments.core.storage.AuthPreferencesSingleton
import com.quanerex.android.nfcpayments.core.storage.counterRegister.CounterRegisterImpl
import com.quanerex.android.nfcpayments.core.storage.countdownTimerRegister.CountdownTimerRegisterImpl
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.NfcInCompatibilityReason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A failed configuration of the HCE SDK's mobile gateway ends as FAILURE; an invalid-passcode storage
 * error counts towards the passcode blocker, which marks the SDK incompatible at the third one.
 */
@RunWith(RobolectricTestRunner::class)
class MgExceptionHandlerImplTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AuthPreferencesSingleton.getInstance(app).setNfcSdkCompatible(true, NfcInCompatibilityReason.INVALID_PASSCODE_EXCEPTION)
        resetBlocker()
    }

    @After
    fun tearDown() {
        resetBlocker()
        AuthPreferencesSingleton.getInstance(app).setNfcSdkCompatible(true, NfcInCompatibilityReason.INVALID_PASSCODE_EXCEPTION)
    }

    @Test
    fun `invalid passcode errors fail the configuration and block the SDK at the third`() = runBlocking(Dispatchers.IO) {
        val handler = MgExceptionHandlerImpl(ErrorHandlerFactory(app))
        val error = IllegalStateException("Error while fetching data from Storage : Code 1::Invalid passcode")

        repeat(2) { assertEquals(MgConfigurationState.FAILURE, handler.handleException(error)) }
        assertEquals(2, CounterRegisterImpl(app, PASSCODE_KEY).getAttempts())
        assertTrue(AuthPreferencesSingleton.getInstance(app).isNfcSdkCompatible())

        assertEquals(MgConfigurationState.FAILURE, handler.handleException(error))
        assertFalse(AuthPreferencesSingleton.getInstance(app).isNfcSdkCompatible())
        // The break starts today; the counter starts again.
        assertNotNull(CountdownTimerRegisterImpl(app, PASSCODE_KEY, 10).getCurrentTime())
        assertEquals(0, CounterRegisterImpl(app, PASSCODE_KEY).getAttempts())
    }

    @Test
    fun `a gateway timeout fails the configuration without counting towards the blocker`() = runBlocking(Dispatchers.IO) {
        val timeout = runCatching { withTimeout(1L) { delay(1_000L) } }.exceptionOrNull()!!

        assertEquals(MgConfigurationState.FAILURE, MgExceptionHandlerImpl(ErrorHandlerFactory(app)).handleException(timeout))
        assertEquals(0, CounterRegisterImpl(app, PASSCODE_KEY).getAttempts())
        assertTrue(AuthPreferencesSingleton.getInstance(app).isNfcSdkCompatible())
    }

    private fun resetBlocker() {
        CounterRegisterImpl(app, PASSCODE_KEY).resetAttempts()
        CountdownTimerRegisterImpl(app, PASSCODE_KEY, 10).preferences.edit().remove("${PASSCODE_KEY}current_time").commit()
    }

    private companion object {
        const val PASSCODE_KEY = "mg_invalid_passcode_error"
    }
}
