/*
 * Listens for Ignite event bundles and signals, once, that the feature flags have loaded. A bundle
 * whose "flags_key" equals "flags_loaded" completes a private deferred, and result exposes that
 * deferred so callers can suspend on it. runWithTimeout hands the wait to awaitWithTimeout.
 */
package com.quanerex.android.nfcpayments.core.session.login.featureflag

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.configurer.ignite.IgniteEventListener
import com.quanerex.android.nfcpayments.core.utils.TimeoutRunner
import com.quanerex.android.nfcpayments.core.utils.awaitWithTimeout
import java.util.Objects
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlin.coroutines.CoroutineContext

class NfcLoginFeatureFlagsSubscriber : IgniteEventListener, TimeoutRunner {
    /**
     * A CompletableDeferred completes only once, so later calls to complete return false and
     * change nothing.
     */
    private val deferred = CompletableDeferred<Unit>()

    override suspend fun runWithTimeout(timeoutMillis: Long, context: CoroutineContext): Any? =
        awaitWithTimeout(timeoutMillis, context)

    override fun engineClass(): Class<*> {
        return SubscriberDispatcher::class.java
    }

    /**
     * Always returns the same deferred, so every waiter sees one shared completion.
     */
    override val result: Deferred<Unit>
        get() = deferred

    override fun onEvent(igniteFlags: Bundle) {
        Objects.toString(igniteFlags)
        Log.debug("NfcLoginTracks")
        // A missing key makes getString return null, so, like any other value, it leaves the
        // deferred pending.
        if (igniteFlags.getString("flags_key") != "flags_loaded") return
        Log.debug("NfcLoginTracks")
        deferred.complete(Unit)
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }
}
