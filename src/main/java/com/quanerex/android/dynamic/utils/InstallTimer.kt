package com.quanerex.android.dynamic.utils

/**
 * Times one installer's work: [startTime] is when the last install request was started (epoch
 * millis); [flowStartMillis] and [downloadStartMillis] mark the start of the whole flow and of the
 * download; [start] and [stop] time the loading of single modules.
 */
class InstallTimer {
    var startTime: Long = 0L
    var flowStartMillis: Double = 0.0
    var downloadStartMillis: Double = 0.0

    private val moduleStarts: MutableMap<String, Long> = java.util.concurrent.ConcurrentHashMap()

    fun start(module: com.quanerex.android.dynamic.models.DynamicModuleCatalog, mode: String) {
        moduleStarts[module.moduleName + "/" + mode] = System.currentTimeMillis()
    }

    /**
     * Milliseconds since [start] for the same module and mode, or -1 when it was not started.
     */
    fun stop(module: com.quanerex.android.dynamic.models.DynamicModuleCatalog, mode: String): Long {
        val started = moduleStarts.remove(module.moduleName + "/" + mode) ?: return -1L
        return System.currentTimeMillis() - started
    }
}
