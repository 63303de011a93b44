/*
 * Names why a descriptor sample was taken, each with a lowercase string value.
 */
package com.quanerex.android.performance.tools.monitoring.fd.log

internal enum class FdSamplingTrigger(val value: String) {

    SESSION_END("session_end"),
    NAV_MILESTONE("nav_milestone")

}
