/*
 * Turns printer tracks into plain maps and passes them to the tracking facade, with debounce set
 * to zero. SDUI tracks give their extras parsed by Gson, and PrintProperties tracks give their
 * eventData; other kinds are dropped. The maps are deduplicated into a set before a coroutine adds
 * them.
 */
package com.quanerex.android.mp_drawer.drawer.analytics.core

import com.google.gson.reflect.TypeToken
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.mp3.components.tracking.FujiPrinter
import com.quanerex.android.mp3.sdui.core.FujiSDUIPrinterTrack
import com.quanerex.android.mp_drawer.drawer.analytics.model.PrintProperties
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DrawerPrinter(
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val trackingFacade: DrawerAnalyticsCore
) : FujiPrinter(scope){

    override val debounce: Long
        get() = 0L

    override fun print(tracks: List<Track>) {
        val prints = tracks.mapNotNull { track ->
            when (track) {
                is FujiSDUIPrinterTrack -> track.extras?.let { extras ->
                    val type = object : TypeToken<Map<String, Any?>>() {}.type
                    // The extras are rendered with toString and parsed back into a map. A track
                    // with no extras yields null and is skipped.
                    val map: Map<String, Any?> = GsonParser.getInstance().deserialize(extras.toString(), type)
                    map
                }
                is PrintProperties -> {
                    track.eventData
                }
                else -> {
                    null
                }
            }
        }
        val uniqueTracks = prints.toSet()

        scope.launch(dispatcher) {
            (trackingFacade as DefaultTrackingFacade).addPrint(uniqueTracks)
        }
    }
}
