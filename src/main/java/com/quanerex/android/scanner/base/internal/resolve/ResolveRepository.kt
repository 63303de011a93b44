/*
 * Resolves a scanned QR code from a still-valid cache or, failing that, by calling the resolve API
 * in a coroutine on the main dispatcher. The resulting JSON payload goes to the registered
 * callback. If no callback is set yet, the payload is stored in the cache, so a later resolve call
 * within its lifetime can deliver it. Failures from the call reach the callback through onError,
 * and cancel stops the running request.
 */
package com.quanerex.android.scanner.base.internal.resolve

import com.google.gson.JsonObject
import com.quanerex.android.scanner.base.internal.Expiratable
import com.quanerex.android.scanner.base.internal.exception.ExecuteResolveException
import com.quanerex.android.scanner.base.internal.resolve.api.ResolveQrApi
import com.quanerex.android.scanner.base.ui.ScannerResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ResolveRepository(
    private val resolveApi: ResolveQrApi,
    private val cache: Expiratable<JsonObject>?
) : Resolver, CoroutineScope {
    /**
     * Launched coroutines run on Dispatchers.Main, so the callback is invoked on the main thread.
     */
    override val coroutineContext
        get() = Dispatchers.Main
    private var callback: ResolveCallback? = null
    /**
     * Holds only the latest launch; each new resolve overwrites it, so cancel affects just that
     * request.
     */
    private var job: Job? = null

    override fun resolve(
        data: ScannerResult,
        sessionId: String,
        mpInstalled: Boolean,
        resolveParams: Map<String, String>?
    ) {
        cache?.let {
            // A cache hit serves the payload without any network call.
            if (it.isExpired(System.currentTimeMillis()).not()) {
                val resolvePayload = it.getData()

                // Without a callback, the payload is stored again with the current time as its
                // timestamp.
                if (callback != null) {
                    callback?.onSuccess(resolvePayload)
                } else {
                    // No callback registered yet, keep the result cached
                    cache.setData(resolvePayload, System.currentTimeMillis())
                }

                return
            }
        }

        // Reached on a miss or an expired entry, so the cache is expired before the new request is
        // made.
        cache?.expire()
        // The API takes the flag as text; for example, true becomes "true".
        val mpInstalled = mpInstalled.toString()

        job = launch {
            try {
                val dataResult = data.dataResult
                // Only the first entry's value is sent, and a null or empty list fails before any
                // request.
                if (dataResult.isNullOrEmpty()) {
                    callback?.onError(ExecuteResolveException("invalid dataResult value"))
                    return@launch
                }

                val resolvePayload =
                    resolveApi.resolveQr(
                        sessionId,
                        dataResult.first().value,
                        mpInstalled,
                        resolveParams ?: mapOf()
                    )

                if (callback != null) {
                    callback?.onSuccess(resolvePayload)
                } else {
                    // No callback registered yet, keep the result cached
                    cache?.setData(resolvePayload, System.currentTimeMillis())
                }
            } catch (error: Throwable) {
                // Any throwable, including cancellation of this job, is passed to onError when a
                // callback is set.
                callback?.onError(error)
            }
        }
    }


    override fun setCallback(callback: ResolveCallback) {
        this.callback = callback
    }

    override fun cancel() {
        job?.cancel()
    }
}
