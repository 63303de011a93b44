/*
 * Converts batches of printed tracks into event-data maps and hands them to the analytics tracker
 * from a coroutine. print gathers the data synchronously and launches the send on the injected
 * dispatcher within the shared scope, so it returns before addPrint runs.
 */
package com.quanerex.android.mp.analytics.core

import com.google.android.gms.internal.mlkit_vision_face.j3
import com.google.gson.JsonObject
import com.quanerex.android.mp.analytics.model.PrintProperties
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker
import com.quanerex.android.mp3.components.tracking.FujiPrinter
import com.quanerex.android.mp3.sdui.core.FujiSDUIPrinterTrack
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Collects the event data of printed tracks and forwards it to the tracking facade.
 */
class HomePrinter(
    val coroutineScope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val trackingFacade: AnalyticsTracker
) : FujiPrinter(coroutineScope) {
    override val debounce: Long = 0

    /**
     * PrintProperties tracks contribute eventData. SDUI tracks contribute j3.b of their extras
     * when those are a JsonObject, an empty map for other non-null extras, and nothing when they
     * are null. Other tracks are dropped. toSet merges equal maps, and a launch happens even when
     * the set is empty.
     */
    override fun print(tracks: List<FujiPrinter.Track>) {
        tracks.mapNotNull { track ->
            when (track) {
                is PrintProperties -> track.eventData
                is FujiSDUIPrinterTrack -> track.a()?.let { extras ->
                    if (extras is JsonObject) j3.b(extras) else emptyMap()
                }
                else -> null
            }
        }.toSet().also { events ->
            coroutineScope.launch(dispatcher) {
                trackingFacade.addPrint(events)
            }
        }
    }
}
