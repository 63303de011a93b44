package com.quanerex.android.startupinitializer.application.track

/** Types of spans created for the startup trace. */
internal enum class SpanType(val value: String) {
    /**
     * processStartup adds one ROOT span, and SECTION spans sit directly below it.
     */
    ROOT("root"),
    SECTION("section"),
    CONFIGURABLE("configurable"),
    ACTIVITY("activity"),
    LIFECYCLE("lifecycle")
}
