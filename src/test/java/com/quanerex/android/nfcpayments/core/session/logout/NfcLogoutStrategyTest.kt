package com.quanerex.android.nfcpayments.core.session.logout

import android.content.pm.PackageManager
import android.os.Build
import com.quanerex.android.nfcpayments.core.session.logout.actions.TokenizationTimeLogoutAction
import com.quanerex.android.nfcpayments.core.utils.ClockState
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.remote.configuration.keepnite.FixedFeatureFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class NfcLogoutStrategyTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var abis: Array<String>

    @Before
    fun setUp() {
        abis = Build.SUPPORTED_ABIS
        // A device (not an x86 emulator) that supports host card emulation.
        ReflectionHelpers.setStaticField(Build::class.java, "SUPPORTED_ABIS", arrayOf("arm64-v8a"))
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true)
        ClockState.sequence = 42
    }

    @After
    fun tearDown() {
        ReflectionHelpers.setStaticField(Build::class.java, "SUPPORTED_ABIS", abis)
        FeatureFlagChecker.clean()
        ClockState.sequence = 1
    }

    private fun logout() = NfcLogoutStrategy(
        actions = listOf(TokenizationTimeLogoutAction(ClockState())),
        scope = CoroutineScope(Dispatchers.Unconfined),
        context = app
    ).logout()

    @Test
    fun `logout with nfc payments on resets the tokenization sequence clock`() {
        FeatureFlagChecker.setProvider(FixedFeatureFlags(mapOf("nfc_payments" to true)))
        logout()
        assertEquals(1, ClockState().sequenceClock)
    }

    @Test
    fun `logout with nfc payments off leaves the session data alone`() {
        FeatureFlagChecker.setProvider(FixedFeatureFlags(mapOf("nfc_payments" to false)))
        logout()
        assertEquals(42, ClockState().sequenceClock)
    }
}
