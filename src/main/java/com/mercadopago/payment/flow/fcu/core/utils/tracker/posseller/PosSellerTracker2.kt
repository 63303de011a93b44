/*
 * Sends tracking events and frictions to every tracker in a list that starts with two entries
 * added in construction order. trackPosSeller keeps a flow id in preferences: a "start" verb
 * stores a new random UUID, and every call then reads the stored id back and attaches it to the
 * event. The id therefore links all later events until the next "start".
 */
package com.mercadopago.payment.flow.fcu.core.utils.tracker.posseller

import android.content.Context
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.VersionBlacklistRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo
import com.mercadopago.payment.flow.fcu.core.utils.tracker.PosSellerTracker as DefaultPosSellerTracker
import com.mercadopago.payment.flow.fcu.core.utils.tracker.NoOpPosSellerTracker
import com.mercadopago.payment.flow.fcu.core.utils.tracker.friction.Friction
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import java.util.HashMap
import java.util.UUID

open class PosSellerTracker2(context: Context) {

    /**
     * Public and mutable, so callers can add or remove trackers; each dispatch loop reads the list
     * at call time.
     */
    val trackers: ArrayList<PosSellerTracker> = ArrayList()

    init {
        trackers.add(DefaultPosSellerTracker())
        trackers.add(NoOpPosSellerTracker())
    }

    /**
     * Forwards the caller's prefix and properties to each tracker unchanged, with no flow id
     * added.
     */
    fun dispatchToTrackers(prefix: String, verb: String, properties: HashMap<String, Any>) {
        for (tracker in trackers) {
            tracker.trackEvent(prefix, verb, properties)
        }
    }

    fun trackPosSeller(verb: String, properties: HashMap<String, Any>) {
        val mergedProperties = HashMap<String, Any>()

        // Only the exact lowercase "start" rotates the id.
        if ("start" == verb) {
            val newFlowId = UUID.randomUUID().toString()
            // The casts throw ClassCastException if the resolved repository or its data source has
            // another type.
            val preferencesDataSource = (ServiceLocator.resolve(UserRepo::class.java) as VersionBlacklistRepositoryImpl)
                .dataSource as PreferencesDataSourceImpl
            preferencesDataSource.putString("FLOW_ID", newFlowId)
        }

        // Read back even after a write, so events before any "start" carry no flow_id.
        val currentFlowId = ((ServiceLocator.resolve(UserRepo::class.java) as VersionBlacklistRepositoryImpl)
            .dataSource as PreferencesDataSourceImpl)
            .getString("FLOW_ID", null)

        if (currentFlowId != null) {
            mergedProperties["flow_id"] = currentFlowId
        }

        // Added after flow_id, so a caller key "flow_id" replaces the stored id.
        if (properties.isNotEmpty()) {
            mergedProperties.putAll(properties)
        }

        for (tracker: PosSellerTracker in trackers) {
            tracker.trackEvent(
                "pos_seller",
                verb,
                mergedProperties
            )
        }
    }

    /**
     * Both arguments may be null and are passed through as given.
     */
    fun trackFriction(friction: Friction?, customPath: String?) {
        for (tracker: PosSellerTracker in trackers) {
            tracker.trackFriction(friction, customPath)
        }
    }
}
