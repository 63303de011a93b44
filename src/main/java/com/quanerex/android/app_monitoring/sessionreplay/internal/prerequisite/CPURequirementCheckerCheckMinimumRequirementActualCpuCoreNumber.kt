/*
 * Counts CPU cores from the entries FileUtils lists under the checker's file and records the count
 * in receiver.cpuCoreNumber.
 */
package com.quanerex.android.app_monitoring.sessionreplay.internal.prerequisite

import com.facebook.internal.t0
import com.quanerex.android.app_monitoring.sessionreplay.core.internal.persistence.file.FileUtils

internal class CPURequirementCheckerCheckMinimumRequirementActualCpuCoreNumber(
    private val receiver: CPURequirementChecker
) : Function0<Int> {
    /**
     * Only a null listing falls back to Runtime.availableProcessors; an empty list yields 0.
     */
    override fun invoke(): Int =
        (
            FileUtils.listFiles(
                receiver.file,
                receiver.logger,
                t0(5)
            )?.size ?: Runtime.getRuntime().availableProcessors()
            ).also {
            receiver.cpuCoreNumber = it
        }
}
