/*
 * Adapts the tracking-behaviour interface to the MeliData tracker. `track` hands a track object to
 * the injected wrappers, while `onView` and `onEvent` build MeliData view or event tracks tagged
 * with the stored application context, so `setApplicationContext` must run before either of them.
 */
package com.mercadopago.android.px.business.addons

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.storage.MelidataStorageManager
import com.mercadopago.android.px.addons.TrackingBehaviour
import com.mercadopago.android.px.addons.model.Track
import com.mercadopago.android.px.addons.tracking.TrackerWrapper

class MelidataTrackingBehaviour(private val trackers: List<TrackerWrapper>) : TrackingBehaviour {
    /**
     * There is no default value, so calling onView or onEvent before setApplicationContext throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var applicationContext: String

    override fun setApplicationContext(applicationContext: String) {
        this.applicationContext = applicationContext
    }

    /**
     * The Track sends itself to the full wrapper list, and the MeliData calls below take no part
     * in this path.
     */
    override fun track(track: Track) {
        track.send(trackers)
    }

    /**
     * Recomputed on every read from the device id stored for the tracker's current context, with
     * nothing cached here.
     */
    override val experimentSeed: String?
        get() = MelidataStorageManager.getDeviceId(MeliDataTracker.INSTANCE.context)

    override fun onView(path: String, data: Map<String, Any?>) {
        MeliDataTracker.trackView(path)
            .withApplicationContext(applicationContext)
            .withData(data)
            .send()
    }

    override fun onEvent(path: String, data: Map<String, Any?>) {
        MeliDataTracker.trackEvent(path)
            .withApplicationContext(applicationContext)
            .withData(data)
            .send()
    }
}
