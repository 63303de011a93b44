package com.quanerex.android.startupinitializer.application.track

/** Entry point that triggered the application startup, as reported in traces. */
internal enum class EntryPointType(val value: String) {
    /**
     * The value is what the root span's entryPointType attribute records.
     */
    UNKNOWN("unknown"),
    LAUNCHER("launcher"),
    DEEPLINK("deeplink"),
    BACKGROUND("background")
}
