/*
 * Keeps activity callbacks that prepare host card emulation when an activity resumes and clear the
 * preferred payment service when activities stop or are destroyed. Resume, pause and stop record
 * activity simple names in two shared fields. Stop and destroy read those fields to judge whether
 * the leaving activity is still the one last resumed. A remote flag chooses which of the two
 * callbacks may unset the service: stop acts when the flag is off, destroy when it is on.
 */
package com.quanerex.android.nfcpayments.core.core

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.DeadObjectException
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.cardemulation.CardEmulationManager
import com.quanerex.android.nfcpayments.core.configurer.sdk.HceSdkManager
import com.quanerex.android.nfcpayments.core.configurer.sdk.HceSdkService
import com.quanerex.android.nfcpayments.core.nfcadapter.NfcAdapterProvider
import com.quanerex.android.nfcpayments.core.utils.NfcPaymentUtils
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.launch

object NfcPaymentsActivityLifeCycleCallback : Application.ActivityLifecycleCallbacks {
    private val SHOULD_CARD_EMULATION_UNSET_IN_ONDESTROY = "should_card_emulation_unset_in_ondestroy"

    /**
     * Both fields hold simpleName, so two instances of one class, or two classes that share a
     * simple name, count as the same activity.
     */
    private var lastResumedActivityName: String? = null
    private var lastPausedActivityName: String? = null

    override fun onActivityResumed(activity: Activity) {
        lastResumedActivityName = activity.javaClass.simpleName

        val appCompatActivity = (activity as? AppCompatActivity)
        // Only an AppCompatActivity has lifecycleScope, so other activities skip HCE setup but
        // still update lastResumedActivityName.
        appCompatActivity?.lifecycleScope?.launch {
            try {
                val isHceSupported = NfcDeviceSupport.isHceSupported(activity)
                val isNfcEnabled = NfcDeviceSupport.isNfcPaymentsEnabled(activity)
                if (isHceSupported) {
                    // setDefaultPaymentService runs only when HCE is supported and
                    // shouldSetPreferredService returns false.
                    if (!NfcPaymentUtils.shouldSetPreferredService(activity)) {
                        NfcPaymentUtils.setDefaultPaymentService(activity)
                    }
                }

                // The SDK starts only when HCE is supported, the nfc_payments flag is on and the
                // SDK is not yet initialized. Below API 26 it starts through HceSdkService instead
                // of a direct call.
                if (isHceSupported && isNfcEnabled && !HceSdkManager.isSDKInitialized(activity)) {
                    Log.debug("NfcPaymentsActivityLifeCycleCallback")
                    val context = (activity as AppCompatActivity).applicationContext
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        HceSdkManager.initializeSDK(context)
                    } else {
                        context.startService(
                            Intent(context, HceSdkService::class.java)
                        )
                    }
                }
            } catch (e: NullPointerException) {
                e.message
                Log.debug("NfcPaymentsActivityLifeCycleCallback")
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        lastPausedActivityName = activity.javaClass.simpleName
    }

    override fun onActivityStopped(activity: Activity) {
        val activityName = activity.javaClass.simpleName
        // Example: a single activity A is resumed and then stopped, so lastResumedActivityName
        // equals A. This branch unsets the service if the flag is off and clears
        // lastPausedActivityName. When A is later destroyed, isOnDestroyFromBack is false.
        if (lastResumedActivityName == activityName) {
            val shouldUnset =
                !FeatureFlagChecker.isFeatureEnabled(SHOULD_CARD_EMULATION_UNSET_IN_ONDESTROY, false)
            unsetDefaultPaymentService(activity, shouldUnset, true)
            lastPausedActivityName = null
            return
        }
        // A stopped activity that is not the last resumed one, such as A covered by B, is recorded
        // so that onActivityDestroyed can recognise it.
        lastPausedActivityName = activityName
    }

    override fun onActivityDestroyed(activity: Activity) {
        val shouldUnset =
            FeatureFlagChecker.isFeatureEnabled(SHOULD_CARD_EMULATION_UNSET_IN_ONDESTROY, false)
        // This is true only when the destroyed activity matches neither recorded name.
        val isOnDestroyFromBack = lastResumedActivityName != activity.javaClass.simpleName &&
            lastPausedActivityName != activity.javaClass.simpleName
        unsetDefaultPaymentService(activity, shouldUnset, isOnDestroyFromBack)
    }

    private fun unsetDefaultPaymentService(
        activity: Activity,
        shouldUnset: Boolean,
        isNotLastActivity: Boolean
    ) {
        // The service is unset only when all three conditions hold and an NFC adapter exists. A
        // null adapter from NfcAdapterProvider skips the call.
        if (shouldUnset && NfcDeviceSupport.isHceSupported(activity) && isNotLastActivity) {
            if (NfcPaymentUtils.hasNfcAdapter(activity)) {
                // NullPointerException and IllegalArgumentException are caught before
                // RuntimeException, which they extend. DeadObjectException and any other
                // RuntimeException are passed to invokeWithNfcAdapter with a lambda that repeats
                // the same unset call.
                try {
                    NfcAdapterProvider.getNfcAdapter(activity)?.let {
                        CardEmulationManager.unsetPreferredService(activity, it)
                    }
                } catch (e: NullPointerException) {
                    e.toString()
                    Log.error("TapAndPayUtils")
                } catch (e: IllegalArgumentException) {
                    e.toString()
                    Log.error("TapAndPayUtils")
                } catch (e: DeadObjectException) {
                    NfcPaymentUtils.invokeWithNfcAdapter(
                        e,
                        "unsetDefaultPaymentActivityService",
                        activity
                    ) { adapter -> CardEmulationManager.unsetPreferredService(activity, adapter) }
                } catch (e: RuntimeException) {
                    NfcPaymentUtils.invokeWithNfcAdapter(
                        e,
                        "unsetDefaultPaymentActivityService",
                        activity
                    ) { adapter -> CardEmulationManager.unsetPreferredService(activity, adapter) }
                }
            }
        }
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        //Intentionally empty
    }

    override fun onActivityStarted(activity: Activity) {
        //Intentionally empty
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        //Intentionally empty
    }
}
