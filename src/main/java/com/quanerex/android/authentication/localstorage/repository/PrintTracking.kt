package com.quanerex.android.authentication.localstorage.repository

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.tracking.FujiPrinter
import com.quanerex.android.mp3.components.tracking.fujiPrintable

/**
 * A print of a visible component: its event data, keyed by that data.
 */
internal class EventDataTrack(val eventData: Map<String, Any?>) : FujiPrinter.Track {
    override val key: String get() = eventData.toString()
    override fun equals(other: Any?) = other is EventDataTrack && other.eventData == eventData
    override fun hashCode() = eventData.hashCode()
}

/**
 * Prints the component with [eventData] when it becomes visible; unchanged without event data.
 */
@Composable
internal fun Modifier.printWithEventData(eventData: Map<String, Any?>?): Modifier =
    if (eventData.isNullOrEmpty()) this else fujiPrintable(EventDataTrack(eventData))

/** The modifier, printing the component with its event data when it becomes visible. */
@Composable
fun trackPrint(eventData: Map<String, Any?>?, modifier: Modifier, trackData: Map<String, Any?>?): Modifier =
    modifier.printWithEventData(trackData ?: eventData)

/** Prints the component with its event data when it becomes visible. */
@Composable
fun Modifier.ceAttributes(eventData: Map<String, Any?>?): Modifier = printWithEventData(eventData)

/** The text of a value for a message; never throws (a failing toString gives the class name). */
fun Any?.safeToString(): String =
    try {
        toString()
    } catch (e: RuntimeException) {
        this?.javaClass?.name ?: "null"
    }
