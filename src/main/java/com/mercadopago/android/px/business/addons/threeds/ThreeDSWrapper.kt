/*
 * Holds the process-wide service created by an asynchronous initialization. initialize starts
 * suspendInitialize on a background coroutine. That function registers an InitializationReceiver
 * before starting the service, then suspends until the broadcast result arrives and stores the
 * service, or null on failure.
 */
package com.mercadopago.android.px.business.addons.threeds

import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.common.annotation.KeepName
import com.usdk.android.UsdkThreeDS2ServiceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.emvco.threeds.core.f
import org.emvco.threeds.core.k
import kotlin.coroutines.suspendCoroutine

@KeepName
object ThreeDSWrapper {

    /**
     * Stays null until initialization succeeds, and is reset to null if it fails.
     */
    var sdkService: k? = null

    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)

    suspend fun suspendInitialize(context: Context) {
        // Resumed by the receiver once the SDK reports its initialization result
        sdkService = suspendCoroutine<k?> { continuation ->
            val service: k = UsdkThreeDS2ServiceImpl()
            val receiver = InitializationReceiver(continuation, service)
            // Registering before service.initialize ensures a result broadcast sent during that
            // call is not missed.
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, IntentFilter("com.usdk.android.threeds.THREEDS2_SERVICE_INITIALIZED"))
            service.initialize(context, f(), null, null)
        }
    }

    @JvmStatic
    fun initialize(context: Context) {
        // Returns immediately without waiting for the result; each call starts a fresh
        // initialization that overwrites sdkService.
        scope.launch { suspendInitialize(context) }
    }

    object AidResolver {

        @JvmStatic
        fun resolveAid(paymentMethodId: String): String = when (paymentMethodId) {
            "debvisa", "visa" -> "A000000003"
            "master", "debmaster" -> "A000000004"
            "amex" -> "A000000025"
            else -> ""
        }
    }
}
