/*
 * Holds mutable tracking state whose defaults are status "no_data", an empty origin, enabled, and
 * not sent or tracked.
 */
package com.quanerex.android.security.security_ui.track

class TrackData2 {
    var startTime: Long = 0
    var isFirstEvent = false
    var isSent = false
    var status = "no_data"
    var origin = ""
    var isEnabled = true
    var isTracked = false

    companion object
}
