/*
 * Turns printed tracks into plain maps and passes the batch to an optional listener.
 */
package com.quanerex.android.mp_search.search.tracking.core

import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.mp3.components.tracking.FujiPrinter
import com.quanerex.android.mp3.sdui.core.FujiSDUIPrinterTrack
import kotlinx.coroutines.CoroutineScope

class SearchPrinter(
    scope: CoroutineScope,
    private val listener: ((List<MutableMap<String, Any>>) -> Unit)?
) : FujiPrinter(scope) {
    /**
     * Only FujiSDUIPrinterTrack entries with non-null extras are kept, and those extras are parsed
     * from JSON. The listener is still called when nothing is kept, and it then gets an empty
     * list.
     */
    override fun print(tracks: List<FujiPrinter.Track>) {
        listener?.invoke(
            tracks.mapNotNull { track ->
                (track as? FujiSDUIPrinterTrack)?.extras?.let {
                    GsonParser.getInstance().deserialize<MutableMap<String, Any>>(it, SearchPrinterMapType().type)
                }
            }
        )
    }
}
