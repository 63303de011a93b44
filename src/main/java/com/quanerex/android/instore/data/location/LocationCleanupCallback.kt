/*
 * Runs when the location wait is cancelled, including by its timeout: it unregisters the listener
 * from the callback topic, then calls a() for the data source's context.
 */
package com.quanerex.android.instore.data.location

import com.quanerex.android.location.core.c

/**
 * Callback de cancelación - Cleanup
 */
internal class LocationCleanupCallback(
    private val listener: LocationResultListener,
    private val dataSource: ISLocationDataSourceImpl
) : (Throwable?) -> Unit {

    /**
     * The throwable is ignored, so the same cleanup runs whatever the cancellation cause.
     */
    override fun invoke(throwable: Throwable?) {
        com.quanerex.android.data_dispatcher.core.a.a.j("location_callback_event_topic", listener)

        // Limpiar listener del location tracker
        c.a(dataSource.context).a()
    }
}
