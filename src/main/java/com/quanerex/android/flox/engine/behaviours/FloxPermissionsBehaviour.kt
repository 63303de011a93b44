/*
 * Builds or reuses a Flox for the host activity and, when a permission result arrives, clears the
 * Flox's stored permission listeners. Results arrive two ways: as an EventBus "PERMISSIONS_RESULT"
 * event handled in onEvent, or through onRequestPermissionsResult. The Flox is looked up lazily
 * and cached in a field. onCreate resolves it and registers for the event, and onDestroy
 * unregisters.
 */
package com.quanerex.android.flox.engine.behaviours

import android.os.Bundle
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.provider.DefaultFloxInstanceProvider
import com.quanerex.android.flox.provider.FloxInstanceProvider

internal class FloxPermissionsBehaviour @JvmOverloads constructor(
    private val floxInstantiable: FloxInstantiable,
    private val floxInstanceProvider: FloxInstanceProvider = DefaultFloxInstanceProvider(),
) : Behaviour(), Subscriber {

    /**
     * Cached Flox. It stays null when no floxId or activity was available at lookup time.
     */
    private var flox: Flox? = null

    /**
     * Returns the cached Flox if it is set. Otherwise it asks the provider using floxId, the
     * activity and the activity's intent extras, and yields null when floxId or the activity is
     * missing. The result is not stored here, so callers must assign it.
     */
    private fun getFloxInstance(): Flox? = flox ?: floxInstantiable.floxId?.let { floxId ->
        activity?.let { activity ->
            val intent = activity.intent.extras

            floxInstanceProvider.provideFlox(floxId, activity, intent)
        }
    }

    override fun engineClass() = SubscriberDispatcher::class.java

    override fun threadMode() = ThreadMode.CALLER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Flox is resolved before registering, so an event delivered right after registration
        // finds it.
        flox = getFloxInstance()
        EventBus.register("PERMISSIONS_RESULT", this)
    }

    override fun onDestroy() {
        // Unregistering happens before super.onDestroy(), so no event reaches the behaviour while
        // it is being torn down.
        EventBus.unregister("PERMISSIONS_RESULT", this)
        super.onDestroy()
    }

    override fun onEvent(bundle: Bundle) {
        // The result itself reaches PermissionManager's waiting requests through DataDispatcher; here
        // only the flox listener of the request is cleared.
        activity?.let {
            @Suppress("DEPRECATION")
            flox?.run {
                val listener = getFloxRequestPermissionsListener()
                listener?.run {
                    // no op
                }
                // This clear runs whether or not a listener was found.
                clearFloxRequestPermissionsListener()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        // Looks up the Flox again, which only matters when the cached value is still null, for
        // example when onCreate's lookup failed.
        flox = getFloxInstance()
        activity?.let {
            flox?.run {
                val listener = getRequestPermissionsListener(requestCode)
                listener?.run {
                    val callbackId = Flox.DATE_FORMAT_TEMPLATE
                    // no op
                }
                // Called whether or not a listener matched requestCode, so any result clears the
                // stored listener.
                clearRequestPermissionsListener()
            }
        }
    }
}
