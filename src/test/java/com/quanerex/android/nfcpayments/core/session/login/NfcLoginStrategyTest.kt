package com.quanerex.android.nfcpayments.core.session.login

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import com.quanerex.android.crab_di_android.android.application.AndroidContextHolder
import com.quanerex.android.nfcpayments.core.session.action.ParameterizedSessionAction
import com.quanerex.android.nfcpayments.core.session.login.featureflag.FeatureFlagsLoadedNotifier
import com.quanerex.android.nfcpayments.core.session.login.featureflag.NfcLoginFeatureFlagsSubscriber
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.remote.configuration.keepnite.FixedFeatureFlags
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * The app's NFC login strategy (card store loaded from the multitoken DI, then the login actions once the
 * feature flags are in): on an HCE device with NFC payments on its actions run for the user; with NFC
 * payments off they don't.
 */
@RunWith(RobolectricTestRunner::class)
class NfcLoginStrategyTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var abis: Array<String>
    private val ranFor = mutableListOf<String>()
    private val action = object : ParameterizedSessionAction {
        override suspend fun run(argument: String?): Any? {
            ranFor += argument.orEmpty()
            return Unit
        }
    }

    @Before
    fun setUp() {
        AndroidContextHolder.context = app
        abis = Build.SUPPORTED_ABIS
        ReflectionHelpers.setStaticField(Build::class.java, "SUPPORTED_ABIS", arrayOf("arm64-v8a"))
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true)
    }

    @After
    fun tearDown() {
        ReflectionHelpers.setStaticField(Build::class.java, "SUPPORTED_ABIS", abis)
        FeatureFlagChecker.clean()
    }

    private fun login(userId: String) = runBlocking {
        val subscriber = NfcLoginFeatureFlagsSubscriber()
        // The remote flags have been loaded.
        subscriber.onEvent(Bundle().apply { putString("flags_key", "flags_loaded") })
        NfcLoginStrategy(
            actions = listOf(action),
            scope = this,
            featureFlagsNotifier = FeatureFlagsLoadedNotifier(subscriber),
            context = app,
        ).login(userId)
    }

    @Test
    fun `login with nfc payments on runs the actions for the user`() {
        FeatureFlagChecker.setProvider(FixedFeatureFlags(mapOf("nfc_payments" to true)))
        login("user-login")
        assertEquals(listOf("user-login"), ranFor)
    }

    @Test
    fun `login with nfc payments off runs no action`() {
        FeatureFlagChecker.setProvider(FixedFeatureFlags(mapOf("nfc_payments" to false)))
        login("user-login")
        assertEquals(emptyList<String>(), ranFor)
    }
}
