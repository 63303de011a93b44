package com.quanerex.android.app_monitoring.core.services

/**
 * The lock the monitoring services take while they change a cache or a recorder's collections,
 * which are plain collections: records may come from any thread.
 */
internal object RecordLock {

    inline fun <T> run(block: () -> T): T = synchronized(this) { block() }
}
