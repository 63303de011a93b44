/*
 * Holds the bytes-per-megabyte divisor, 1024 × 1024, that AppMemoryInfo uses.
 */
package com.quanerex.android.app_monitoring.setup.infra.utils.memory

class MemoryInfoConstants : MemoryMonitor {
    companion object {
        const val BYTES_TO_MB_CONVERSION_FACTOR = 1048576
    }
}
