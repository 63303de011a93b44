/*
 * Builds a tracking key from the user id and a timestamp that is fixed on first use: a cached long
 * from storage if present, otherwise the time this object was created.
 */
package com.quanerex.android.security.native_reauth.serverside.track

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.security.native_reauth.serverside.infrastructure.source.ServerSideSource
import java.util.Calendar

class AttestationTimer(private val timeStorage: ServerSideSource, private val meliDataTracker: MeliDataTracker) {

    constructor(): this(ServerSideSource, MeliDataTracker.INSTANCE)

    /**
     * Evaluated only on first access, after construction, so startTime is already set; later
     * changes to the cache no longer affect the key.
     */
    val trackingIdLazy = lazy {
        timeStorage.cachedLong ?: startTime
    }
    private val trackingId by trackingIdLazy

    val startTime = currentTimeMillis()

    /**
     * With user id 42 and no cached value, a timer created at 1000 ms gives "42-1000".
     */
    val trackingKey: String
        get() = "${AuthenticationInstance.userId}-$trackingId"

    companion object {
        fun currentTimeMillis(): Long = Calendar.getInstance().timeInMillis
    }
}
