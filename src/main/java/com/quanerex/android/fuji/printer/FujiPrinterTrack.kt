package com.quanerex.android.fuji.printer

/**
 * A print (impression) track of a component: [key] names the event that the printer reports
 * when the component is shown.
 */
interface FujiPrinterTrack {
    val key: String
}
