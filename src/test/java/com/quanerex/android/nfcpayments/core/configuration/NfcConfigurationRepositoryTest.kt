package com.quanerex.android.nfcpayments.core.configuration

import android.content.Context
import com.quanerex.android.nfcpayments.core.NfcStrings
import com.quanerex.android.nfcpayments.core.configuration.nfcPushWordings.NfcPushWordingsConfigurationUpdater
import com.quanerex.android.nfcpayments.core.configuration.nfcPushWordings.repository.NfcPushWordingsRepositoryImpl
import com.quanerex.android.nfcpayments.core.configuration.offlineconfig.OfflineConfigurationSaver
import com.quanerex.android.nfcpayments.core.configuration.timeoutPaymentValidations.TimeOutPaymentValidationSaver
import com.quanerex.android.nfcpayments.core.configuration.userflavor.FlavorConfigurationSaver
import com.quanerex.android.nfcpayments.core.configuration.userflavor.repository.FlavorRepositoryImpl
import com.quanerex.android.nfcpayments.core.storage.nfcPushWordings.NfcPushWordingsStorage
import com.quanerex.android.nfcpayments.core.storage.offlineScreen.PaymentKeysOfflineScreenFactory
import com.quanerex.android.nfcpayments.core.storage.timeOutPaymentValidationStorage.TimeOutPaymentValidationStorage
import com.quanerex.android.nfcpayments.core.storage.userFlavor.UserFlavorStorage
import com.quanerex.android.nfcpayments.core.configuration.base.Configuration
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationFactory
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationFetcher
import com.quanerex.android.nfcpayments.core.configuration.featureflag.FeatureFlagConfigurator
import com.quanerex.android.nfcpayments.core.configuration.model.dto.ConfigurationParameters
import com.quanerex.android.nfcpayments.core.configuration.reauthconfig.ReauthConfigurationUpdater
import com.quanerex.android.nfcpayments.core.configuration.retryPolicyBreakTimeConfig.RetryPolicyBreakTimeUpdater
import com.quanerex.android.nfcpayments.core.configuration.ttlconfig.TTLConfigurationSaver
import com.quanerex.android.nfcpayments.core.configuration.ttlconfig.repository.TTLRepositoryImpl
import com.quanerex.android.nfcpayments.core.model.OperationResult
import com.quanerex.android.nfcpayments.core.storage.featureflag.FeatureFlagDataStorage
import com.quanerex.android.nfcpayments.core.storage.ttl.TtlConfigurationStorage
import com.quanerex.android.nfcpayments.core.utils.ControlledRunner
import com.quanerex.android.nfcpayments.core.utils.CoreUtilsImpl
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response

/**
 * The NFC configuration fetched from a faked backend is read into its typed configurations, and the
 * configurators the invoker would pick for their types store them where the app reads them.
 */
@RunWith(RobolectricTestRunner::class)
class NfcConfigurationRepositoryTest {

    private val app = RuntimeEnvironment.getApplication()
    private val preferences = app.getSharedPreferences("NfcPayments_SharedPreferences", Context.MODE_PRIVATE)

    /** The backend: answers the configuration request with the given status and body. */
    private class FakeNfcConfigurationService(private val code: Int, private val body: String) :
        NfcConfigurationService {
        var calls = 0

        override suspend fun getNfcConfig(): Response<ResponseBody> {
            calls++
            val responseBody = body.toResponseBody("application/json".toMediaType())
            return if (code == 200) Response.success(responseBody) else Response.error(code, responseBody)
        }
    }

    private fun repository(service: NfcConfigurationService) =
        NfcConfigurationRepository(service, ControlledRunner(), CoreUtilsImpl())

    @After
    fun tearDown() {
        preferences.edit().clear().commit()
    }

    @Test
    fun `the fetched configuration is stored by the configurators of its types`() = runBlocking {
        val service = FakeNfcConfigurationService(
            200,
            """{"configurations":[
                {"type":"ttl_config","data":{"push_time_limit_in_minutes":15}},
                {"type":"reauth_config","data":{"is_ondemand_tokenization_on":false,"is_reauth_on":true,"is_operation_safe":true}},
                {"type":"feature_flags_config","data":{"feature_flags":{"nfc_multitoken":true,"nfc_restyling":false}}},
                {"type":"retry_policy_break_times_config","data":{"break_times_config":[{"reference":"DeviceSuspicious","break_time_days":3}]}}
            ]}"""
        )

        val repository = repository(service)
        val result = repository.getConfigParameters()

        assertEquals(1, service.calls)
        val parameters = (result as OperationResult.Success).data as ConfigurationParameters
        assertEquals(parameters, repository.configuration)
        val configurations: List<Configuration> = parameters.configurations!!
        assertEquals(
            listOf(
                ConfigurationFactory.TTL,
                ConfigurationFactory.REAUTH,
                ConfigurationFactory.FEATURE_FLAGS_CONFIG,
                ConfigurationFactory.RETRY_POLICY
            ),
            configurations.map { it.type }
        )

        val ttlRepository = TTLRepositoryImpl(TtlConfigurationStorage(app))
        configurations.forEach { configuration ->
            val configurator: ConfigurationFetcher = when (configuration.type) {
                ConfigurationFactory.TTL -> TTLConfigurationSaver(ttlRepository)
                ConfigurationFactory.REAUTH -> ReauthConfigurationUpdater(app)
                ConfigurationFactory.FEATURE_FLAGS_CONFIG -> FeatureFlagConfigurator(FeatureFlagDataStorage(app))
                else -> RetryPolicyBreakTimeUpdater(app)
            }
            assertTrue(configuration.type, configurator.fetchConfiguration(configuration))
        }

        assertEquals(15, ttlRepository.getConfigurationData().pushTimeLimitInMinutes)
        assertTrue(preferences.getBoolean("reauth_integration_flag", false))
        assertFalse(preferences.getBoolean("tokenization_switch_value", true))
        assertTrue(preferences.getBoolean("is_operation_safe_value", false))
        assertEquals("{\"nfc_multitoken\":true,\"nfc_restyling\":false}", preferences.getString("nfc_feature_flags", null))
        assertEquals(3, preferences.getInt("DeviceSuspiciousbreak_time_record", 0))
    }

    @Test
    fun `the fetched wordings, flavor, offline screen and payment timeout are read back from storage`() = runBlocking {
        val service = FakeNfcConfigurationService(
            200,
            """{"configurations":[
                {"type":"nfc_push_wordings","data":{"nfc_ready":{"title":"Card ready","subtitle":"Pay with your phone"}}},
                {"type":"user_flavor","data":{"color_card":"gold"}},
                {"type":"offline_config","data":{"offline_screen":{"title":"No keys","description":"Connect to pay","button_label":"OK","button_action":"mercadopago://home"}}},
                {"type":"check_validation_config","data":{"payments_validation_config":{"time_out":40}}}
            ]}"""
        )
        val configurations =
            ((repository(service).getConfigParameters() as OperationResult.Success).data as ConfigurationParameters)
                .configurations!!

        val wordings = NfcPushWordingsRepositoryImpl(NfcPushWordingsStorage(app), app)
        val flavors = FlavorRepositoryImpl(UserFlavorStorage(app))
        configurations.forEach { configuration ->
            val configurator: ConfigurationFetcher = when (configuration.type) {
                ConfigurationFactory.NFC_PUSH_WORDINGS -> NfcPushWordingsConfigurationUpdater(wordings)
                ConfigurationFactory.USER_FLAVOR -> FlavorConfigurationSaver(flavors)
                ConfigurationFactory.OFFLINE -> OfflineConfigurationSaver(PaymentKeysOfflineScreenFactory, app)
                else -> TimeOutPaymentValidationSaver(TimeOutPaymentValidationStorage(app))
            }
            assertTrue(configuration.type, configurator.fetchConfiguration(configuration))
        }

        assertEquals("Card ready", wordings.getNfcReadyWording().getTitle())
        assertEquals("Pay with your phone", wordings.getNfcReadyWording().getSubtitle())
        // A wording the service did not send falls back to the bundled text.
        assertEquals(
            app.getString(NfcStrings.nfcpayments_core_enrollment_notification_nfc_disabled_title),
            wordings.getNfcDisabledWording().getTitle()
        )
        assertEquals("gold", flavors.loadFlavorConfiguration().colorCard)
        val screen = PaymentKeysOfflineScreenFactory.createPaymentKeysScreen(app)
        assertEquals("No keys", screen.getScreenTitle())
        assertEquals("mercadopago://home", screen.getButtonAction())
        assertEquals(40, preferences.getInt("nfc_payment_time_out_validations", 0))
    }

    @Test
    fun `a failed request or an unknown configuration type gives an error`() = runBlocking {
        val failed = repository(FakeNfcConfigurationService(500, "{}")).getConfigParameters()
        val unknown = repository(
            FakeNfcConfigurationService(200, """{"configurations":[{"type":"unknown_config","data":{}}]}""")
        ).getConfigParameters()

        assertTrue(failed is OperationResult.Error)
        assertTrue(unknown is OperationResult.Error)
    }
}
