/*
 * Applies the SDK configuration built by CustomConfiguration, then saves a payment experience
 * chosen by the one-tap feature flag, and turns the outcome into a QuickConfigurationState.
 * configure runs configureSdk first, so any failure there skips the experience step entirely. An
 * InternalComponentException gives a recoverable Enabled state, another Exception gives Disabled,
 * and any other Throwable marks NFC incompatible in compatibilityStorage and gives an
 * unrecoverable Enabled state. When one tap is on and payment settings exist, further setup is
 * launched on the coroutine scope rather than run inline.
 */
package com.quanerex.android.nfcpayments.core.initialization.configuration.quickconfiguration

import android.content.Context
import com.welrotec.mfs.mwsdk.exception.InternalComponentException
import com.welrotec.mfs.mwsdk.payment.experience.PaymentExperience
import com.welrotec.mfs.mwsdk.payment.h
import com.welrotec.mfs.mwsdk.payment.sdkconfig.SDKInitializer
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.configuration.paymentsetting.repository.PaymentSettingRepository
import com.quanerex.android.nfcpayments.core.configurer.sdk.HceSdkManager
import com.quanerex.android.nfcpayments.core.core.featureflag.FeatureFlag
import com.quanerex.android.nfcpayments.core.initialization.configuration.customconfig.CustomConfiguration
import com.quanerex.android.nfcpayments.core.initialization.configuration.quickconfiguration.domain.QuickConfigurationState
import com.quanerex.android.nfcpayments.core.storage.FpanStorageAccess
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.NfcInCompatibilityReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.keystore.d

/**
 * <b>Purpose:</b> Quick SDK configuration: applies the custom SDK configuration and saves the
 * payment experience, scheduling the retry payment setup when one tap is enabled.
 */
internal class QuickConfigurationImpl(
    private val context: Context,
    private val customConfiguration: CustomConfiguration,
    private val compatibilityStorage: FpanStorageAccess,
    private val nfcFeatureFlagChecker: FeatureFlag,
    private val paymentSettingRepository: PaymentSettingRepository,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO),
) : QuickConfiguration {

    /**
     * Disabled is returned both on success and on any Exception that is not an
     * InternalComponentException.
     */
    override fun configure(): QuickConfigurationState = try {
        configureSdk()
        configureExperienceResolver()
        QuickConfigurationState.Disabled
    } catch (e: InternalComponentException) {
        QuickConfigurationState.Enabled(isUnrecoverableError = false)
    } catch (e: Exception) {
        QuickConfigurationState.Disabled
    } catch (fatal: Throwable) {
        Log.d(NFC_PAYMENTS_FP)
        compatibilityStorage.setNfcSdkCompatible(
            isNfcCompatible = false,
            reason = NfcInCompatibilityReason.CONFIGURE_SDK_CRITICAL_ERROR
        )
        QuickConfigurationState.Enabled(isUnrecoverableError = true)
    }

    /**
     * The annotation declares the checked exception for Java callers, and configure relies on it
     * propagating out of here.
     */
    @Throws(InternalComponentException::class)
    fun configureSdk() {
        SDKInitializer.INSTANCE.configure(context, customConfiguration.buildConfiguration())
    }

    private fun configureExperienceResolver() {
        if (nfcFeatureFlagChecker.isFeatureFlagEnabled(ONE_TAP_CONFIGURATION_FF)) {
            d().`ˎ`(context, PaymentExperience.ONE_TAP_ENABLED)
            // If getPaymentSettingData returns null, no coroutine is launched, but the one-tap
            // experience has already been saved.
            paymentSettingRepository
                .getPaymentSettingData()
                ?.let { paymentSettingData ->
                    coroutineScope.launch {
                        // The retry limit and timeout are passed on only while HceSdkManager
                        // reports the SDK as not initialized. Otherwise the block does nothing.
                        if (!HceSdkManager.isSDKInitialized(context)) {
                            h.c(paymentSettingData.getTransactionRetryLimit())
                            h.b(
                                System.currentTimeMillis().toInt(),
                                arrayOf<Any>(paymentSettingData.getTransactionRetryTimeout())
                            )
                        }
                    }
                }
        } else {
            d().`ˎ`(context, PaymentExperience.TWO_TAP_ALWAYS)
        }
    }

    /**
     * NFC_PAYMENTS_FP serves as the log tag, and ONE_TAP_CONFIGURATION_FF is the feature-flag key
     * checked by configureExperienceResolver.
     */
    private companion object {
        private const val NFC_PAYMENTS_FP = "QuickConfigurationImpl"
        private const val ONE_TAP_CONFIGURATION_FF = "one_tap_configuration_feature_flag"
    }
}
