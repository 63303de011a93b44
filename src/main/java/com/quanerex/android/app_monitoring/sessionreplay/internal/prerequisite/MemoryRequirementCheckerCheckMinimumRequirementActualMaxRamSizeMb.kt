/*
 * Reads total RAM from the checker's meminfo-style file, returning whole megabytes and recording
 * them in receiver.maxRamSizeMb.
 */
package com.quanerex.android.app_monitoring.sessionreplay.internal.prerequisite

import com.quanerex.android.app_monitoring.sessionreplay.core.internal.persistence.file.FileUtils

internal class MemoryRequirementCheckerCheckMinimumRequirementActualMaxRamSizeMb(
    private val receiver: MemoryRequirementChecker
) : Function0<Long> {
    override fun invoke(): Long =
        if (!FileUtils.exists(receiver.file, receiver.logger) ||
            !FileUtils.canRead(receiver.file, receiver.logger)
        ) {
            // A missing or unreadable file returns 0 without updating receiver.maxRamSizeMb.
            0
        } else {
            (
                (
                    FileUtils.readLines(receiver.file, receiver.logger)?.mapNotNull {
                        // line is: "MemTotal:        3686456 kB"
                        if (it.startsWith("MemTotal:")) {
                            // Splitting "MemTotal:        3686456 kB" on runs of whitespace gives
                            // ["MemTotal:", "3686456", "kB"], so index 1 is the kB count, which
                            // becomes 3686 after the division.
                            val splitLine = it.split(Regex("\\s+"))
                            if (splitLine.size > 1) {
                                // A non-numeric value is dropped, and firstOrNull keeps only the
                                // first parsable MemTotal line, or the result becomes 0 if there
                                // is none.
                                splitLine[1].toLongOrNull()
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }?.firstOrNull()
                    )?.let {
                    // we use MB in base 1000 instead of base 1024
                    (it / 1000)
                } ?: 0L
                ).also {
                receiver.maxRamSizeMb = it
            }
        }
}
