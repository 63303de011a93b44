package com.quanerex.android.mp_drawer.drawer.analytics.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.tracking.fujiPrintable
import com.quanerex.android.mp_drawer.drawer.analytics.model.PrintProperties

/**
 * Custom [fujiPrintable] modifier, helps to send prints easily with a predefined data class
 */
@Composable
fun Modifier.drawablePrintable(uniqueId: String, eventData: Map<String, Any>): Modifier {
    // DrawerPrinter forwards the eventData of PrintProperties unchanged as the print map.
    return fujiPrintable(PrintProperties(uniqueId = uniqueId, eventData = eventData))
}
