package com.quanerex.android.mp.analytics.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp.analytics.model.PrintProperties
import com.quanerex.android.mp3.components.tracking.fujiPrintable

/**
 * Modifier that reports a print event when the composable becomes visible.
 *
 * Uses Fuji's [fujiPrintable] under the hood, with [uniqueId] and [eventData]
 * as the print properties.
 *
 * @param uniqueId Identifier of the printed item.
 * @param eventData Data sent with the print event.
 * @param threshold Percentage of the item visible in screen to trigger the print (0.0 to 1.0).
 */
@Composable
fun Modifier.homePrintable(
    uniqueId: String,
    eventData: Map<String, Any>,
    threshold: Float = 0.1f
): Modifier {
    // A fresh PrintProperties is built on every recomposition; with the default 0.1 threshold, 10%
    // of the item must be visible.
    val printProperties = PrintProperties(uniqueId, eventData)
    return fujiPrintable(printProperties, threshold)
}
