package com.quanerex.android.nfcpayments.core.initialization.cps.initialization

import android.app.Notification
import com.welrotec.mfs.mwsdk.payment.sdkconfig.SDKInitializer
import com.welrotec.mfs.mwsdk.sdkconfig.SDKServiceState
import com.welrotec.mfs.mwsdk.sdkconfig.b as SdkServiceState
import com.quanerex.android.nfcpayments.core.initialization.configuration.customconfig.CustomConfigurationImpl
import com.quanerex.android.nfcpayments.core.initialization.cps.check.CpsInitChecker
import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitAction
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.CpsInitErrorHandlerFactory
import com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.CpsInitErrorResolver
import com.quanerex.android.nfcpayments.core.initialization.cps.listener.CpsInitListener
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.remote.configuration.keepnite.FixedFeatureFlags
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
 * The HCE SDK's payment service (CPS) started by the app's asynchronous initialization task: the SDK is
 * initialized with the app's custom configuration and the task returns once the SDK's listener reported
 * the outcome; a second start finds the SDK already initialized, which also counts as success.
 */
@RunWith(RobolectricTestRunner::class)
class SdkInitializationTaskTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The SDK's state is process-wide: start from a device whose SDK service is not running.
        SdkServiceState.set(SDKServiceState.STATE_NOT_INITIALIZED)
        FeatureFlagChecker.setProvider(FixedFeatureFlags(mapOf("custom_config_lvt_feature" to true)))
    }

    @After
    fun tearDown() {
        SdkServiceState.set(SDKServiceState.STATE_NOT_INITIALIZED)
        FeatureFlagChecker.clean()
    }

    @Test
    fun `the task initializes the SDK with the app's configuration and reports success`() = runBlocking(Dispatchers.IO) {
        val checker = CpsInitChecker()
        assertFalse(checker.isConfigured())

        assertSame(CpsInitAction.ReturnSuccess, newTask().initialize())

        assertTrue(checker.isConfigured())
        val configuration = SDKInitializer.getConfiguration()
        assertEquals(180, configuration.transactionNotificationsLocation)
        // The logger settings go in with the custom-config flag on.
        assertTrue(configuration.isLoggerEnabled)
        assertEquals(3, configuration.loggerConfig)
        assertEquals(10_000L, configuration.loggerVerbosityThreshold)

        // Started again, the SDK answers that it is already initialized: success as well.
        assertSame(CpsInitAction.ReturnSuccess, newTask().initialize())
        assertEquals(SDKServiceState.STATE_INITIALIZED, checker.checkCpsState())
    }

    private fun newTask() = SdkInitializationTask(
        context = app,
        notification = Notification(),
        customConfig = CustomConfigurationImpl(),
        timeoutMillis = 1_000L,
        controllerListener = CpsInitListener(CpsInitErrorResolver(CpsInitErrorHandlerFactory(app)))
    )
}
