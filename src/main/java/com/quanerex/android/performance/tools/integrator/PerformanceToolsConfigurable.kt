/*
 * Installs the leak detector into the shared holder when configured with the Application; any
 * other context is ignored.
 */
package com.quanerex.android.performance.tools.integrator

import android.app.Application
import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.performance.tools.leakcanary.LeakCanaryHolder
import com.quanerex.android.performance.tools.leakcanary.LeakCanarySetup
import com.quanerex.android.performance.tools.leakcanary.NoOpLeakCanaryDelegate

internal class PerformanceToolsConfigurable : Configurable {
    override fun configure(context: Context) {
        if (context !is Application) return

        // Locking keeps the check and the replacement atomic, so concurrent calls install one real
        // detector; a no-op result leaves the check open for later calls.
        synchronized(LeakCanaryHolder.INSTANCE) {
            if (LeakCanaryHolder.delegate is NoOpLeakCanaryDelegate) {
                LeakCanaryHolder.delegate = LeakCanarySetup.createLeakDetector(context)
            }
        }
    }
}
