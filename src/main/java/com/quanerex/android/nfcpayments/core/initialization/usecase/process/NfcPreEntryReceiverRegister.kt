/*
 * Registers a broadcast receiver for the user-present intent, but only when a remote feature flag
 * is on, and that flag defaults to off. Callers get one shared instance from the companion's
 * getInstance. Its registered flag stops later execute calls from registering again. Registration
 * runs inside a mutex. If registerReceiver throws, the exception is reported through CrashReporter
 * and not rethrown.
 */
package com.quanerex.android.nfcpayments.core.initialization.usecase.process

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.welrotec.mfs.mwsdk.payment.cdcvm.a
import com.quanerex.android.nfcpayments.core.initialization.postinitactions.concreteaction.ConcreteAction
import com.quanerex.android.nfcpayments.core.utils.CrashReporter
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class NfcPreEntryReceiverRegister private constructor(private val context: Context) :
    ConcreteAction {

    /**
     * Set to true before registration is tried, so a registration that throws is not tried again
     * on later calls.
     */
    private var registered = false
    private val mutex = Mutex()

    override suspend fun execute() {
        if (isRegisterReceiverEnabled() && !registered) {
            registered = true
            registerReceiver()
        }
    }

    private suspend fun registerReceiver() {
        mutex.withLock {
            val receiver = a()
            receiver.a()
            try {
                // ACTION_USER_PRESENT is broadcast after the user unlocks the device.
                context.registerReceiver(receiver, IntentFilter(Intent.ACTION_USER_PRESENT))
            } catch (e: Exception) {
                val message = TAG + "Can't register receiver: " + e.message
                CrashReporter.report(Throwable(message))
            }
        }
    }

    private fun isRegisterReceiverEnabled(): Boolean {
        return FeatureFlagChecker.isFeatureEnabled(
            FEATURE_FLAG_ENABLE_REGISTER_RECEIVER,
            DEFAULT_REGISTER_RECEIVER_FLAG
        )
    }

    companion object InstanceProvider{
        private var instance: NfcPreEntryReceiverRegister? = null

        /**
         * Double-checked lookup. The first context passed builds the instance, and later calls
         * return that same instance whatever context they pass.
         */
        fun getInstance(context: Context) = instance ?: synchronized(this) {
            instance ?: NfcPreEntryReceiverRegister(context).also { instance = it }
        }
        private const val TAG = "NfcPreEntryReceiverRegister: "

        private const val FEATURE_FLAG_ENABLE_REGISTER_RECEIVER =
            "is_pre_entry_receiver_register_enabled"
        /**
         * With no remote value, the flag reads false and execute does nothing.
         */
        private const val DEFAULT_REGISTER_RECEIVER_FLAG = false
    }
}
