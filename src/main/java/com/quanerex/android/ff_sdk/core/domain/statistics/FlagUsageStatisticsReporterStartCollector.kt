/*
 * Records each flag value event in the reporter's shared buffer, which keeps one counter per flag
 * name; a new name gets its counter under the buffer's lock.
 */
package com.quanerex.android.ff_sdk.core.domain.statistics

import com.quanerex.android.ff_sdk.core.domain.event.types.FlagValueEvent

internal class FlagUsageStatisticsReporterStartCollector(
    private val reporter: FlagUsageStatisticsReporter
) {

    suspend operator fun invoke(event: FlagValueEvent) {
        // A flag resolved to no value is counted under "default".
        val flagValue = if (event.value == "null") "default" else event.value
        val flagName = event.flagName
        val buffer = reporter.buffer
        // An existing counter is incremented without taking the buffer lock.
        val counter = buffer.counters[flagName]
        if (counter != null) {
            counter.increment(flagValue)
        } else {
            synchronized(buffer) {
                // This is checked again inside the lock, so a counter added by a concurrent caller
                // is not replaced.
                if (!buffer.counters.containsKey(flagName)) {
                    // Buffer is full: flush it before tracking a new flag.
                    if (buffer.counters.size >= buffer.capacity) {
                        buffer.flush()
                    }
                    buffer.counters[flagName] = FlagValueCounter()
                }
            }
            // The increment runs outside the lock, and the safe call skips it if the entry is gone
            // by then.
            buffer.counters[flagName]?.increment(flagValue)
        }
    }
}
