/*
 * Holds one process-wide set of bill-payment dependencies, assigned by init, and builds the PATCH
 * and POST REST service clients. Both builders share the same base path. Each builder decides
 * whether its client retries by reading a cached call configuration from the companion's
 * BillPaymentsPreferences.defaultPreferences, not from this object's preferences field. Because
 * instance and defaultPreferences are lateinit, both must be assigned before either builder or
 * instance is read, otherwise Kotlin throws UninitializedPropertyAccessException.
 */
package com.quanerex.android.singleplayer.billpayments.common.configuration

import android.content.Context
import com.quanerex.android.singleplayer.billpayments.common.SingleEventLiveData
import com.quanerex.android.singleplayer.billpayments.common.dto.CallConfiguration
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.utility.PatchUtilityService
import com.quanerex.android.singleplayer.billpayments.utility.PostUtilityService

class BillPaymentsDependencies private constructor() {

    lateinit var context: Context
    var callback: BillPaymentsInitializer.InitializerServices? = null
    var configurator: ConfigurationHolder? = null
    lateinit var tracker: Tracker
    @JvmField
    var preferences: BillPaymentsPreferences? = null
    @JvmField
    val config = PersistentState()
    val helper = SingleEventLiveData()

    /**
     * Reads the JSON stored under the user-scoped call config key and parses it into
     * CallConfiguration. If nothing is stored or parsing yields null, the retry flag falls back to
     * true. For example, a stored configuration whose retryOnPatch is false builds a client that
     * does not retry.
     */
    fun createBillPaymentsApi(): PatchUtilityService {
        val shouldRetryOnPatch = BillPaymentsPreferences.defaultPreferences.run {
            getString(
                userScopedKey(BillPaymentsPreferences.BILLPAYMENTS_CALL_CONFIG_KEY),
                null
            )?.let { parser.fromJsonString(it, CallConfiguration::class.java) as CallConfiguration? }
        }?.retryOnPatch ?: true
        return ServiceFactory.buildRestClient(
            PatchUtilityService::class.java,
            "https://api.payments.example/mobile/single_player/payservices/",
            shouldRetryOnPatch
        )
            .createService(PatchUtilityService::class.java)
    }

    /**
     * The retry flag comes from shouldRetryOnPost, which applies the same default-true rule to
     * retryOnPost.
     */
    fun createBillPaymentsDetailApi(): PostUtilityService {
        return ServiceFactory.buildRestClient(
            PostUtilityService::class.java,
            "https://api.payments.example/mobile/single_player/payservices/",
            BillPaymentsPreferences.defaultPreferences.shouldRetryOnPost()
        ).createService(PostUtilityService::class.java)
    }

    companion object {
        /**
         * Lateinit, so any read before init throws.
         */
        lateinit var instance: BillPaymentsDependencies

        /**
         * Each call replaces instance with a new object. Code holding the old instance keeps its
         * old context and callback, and the new object starts with a fresh config and helper.
         */
        @JvmStatic
        fun init(
            context: Context,
            callback: BillPaymentsInitializer.InitializerServices,
            configurator: ConfigurationHolder,
            tracker: Tracker,
            preferences: BillPaymentsPreferences?
        ) {
            instance = BillPaymentsDependencies().apply {
                this.context = context
                this.callback = callback
                this.configurator = configurator
                this.tracker = tracker
                this.preferences = preferences
            }
        }
    }
}
