package com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.timePolicy

import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.tracks.SecureEnrollmentTrackerImpl
import com.quanerex.android.nfcpayments.core.storage.AuthPreferencesSingleton
import com.quanerex.android.nfcpayments.core.storage.countdownTimerRegister.CountdownTimerRegisterImpl
import com.quanerex.android.nfcpayments.core.storage.counterRegister.CounterRegisterImpl
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.NfcInCompatibilityReason
import com.quanerex.android.nfcpayments.core.utils.DateUtils2
import com.quanerex.android.nfcpayments.core.utils.daysNumberBetweenDatesCalculator.DateDifferenceCalculator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The wallet secure enrollment's missing-assets policy, wired as the enrollment manager wires it: each
 * missing-assets answer counts one attempt; at the limit (5 by default, or the limit the NFC configuration
 * stored) the SDK is marked incompatible, the break countdown starts and the count starts again.
 */
@RunWith(RobolectricTestRunner::class)
class MaxAttemptsTimePolicyTest {

    private val app = RuntimeEnvironment.getApplication()
    private val counter = CounterRegisterImpl(app, USE_CASE, 5)
    private val countdown = CountdownTimerRegisterImpl(app, USE_CASE, 7, DateUtils2())

    @Before
    fun setUp() {
        AuthPreferencesSingleton.getInstance(app).setNfcSdkCompatible(true, NfcInCompatibilityReason.WSE_MISSING_ASSETS)
        reset()
    }

    @After
    fun tearDown() {
        reset()
        AuthPreferencesSingleton.getInstance(app).setNfcSdkCompatible(true, NfcInCompatibilityReason.WSE_MISSING_ASSETS)
    }

    @Test
    fun `the fifth missing-assets answer blocks the SDK and starts the break`() {
        val policy = newPolicy()
        repeat(4) { policy.enforceMaxAttempts() }
        assertEquals(4, counter.getAttempts())
        assertTrue(AuthPreferencesSingleton.getInstance(app).isNfcSdkCompatible())
        assertNull(countdown.getCurrentTime())

        policy.enforceMaxAttempts()

        assertFalse(AuthPreferencesSingleton.getInstance(app).isNfcSdkCompatible())
        assertNotNull(countdown.getCurrentTime())
        assertEquals(0, counter.getAttempts())
    }

    @Test
    fun `a limit stored by the configuration replaces the default`() {
        counter.preferences.edit().putInt("${USE_CASE}max_attempts", 2).commit()
        val policy = newPolicy()

        policy.enforceMaxAttempts()
        assertTrue(AuthPreferencesSingleton.getInstance(app).isNfcSdkCompatible())
        policy.enforceMaxAttempts()
        assertFalse(AuthPreferencesSingleton.getInstance(app).isNfcSdkCompatible())
    }

    private fun newPolicy() = MaxAttemptsTimePolicy(
        countdown,
        counter,
        SecureEnrollmentTrackerImpl(),
        DateDifferenceCalculator(),
        AuthPreferencesSingleton.getInstance(app)
    )

    private fun reset() {
        counter.resetAttempts()
        counter.preferences.edit().remove("${USE_CASE}max_attempts").remove("${USE_CASE}current_time").commit()
    }

    private companion object {
        const val USE_CASE = "wallet_secure_enrollment"
    }
}
