package com.quanerex.android.argos.autoinstrumentation.instrumentors

/**
 * Told of the system's memory warnings, as ComponentCallbacks2 reports them to the application.
 */
interface MemoryListener {
    fun onLowMemory()

    fun onTrimMemory(level: Int)
}
