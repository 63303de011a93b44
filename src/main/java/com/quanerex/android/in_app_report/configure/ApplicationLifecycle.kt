package com.quanerex.android.in_app_report.configure

import android.app.Activity

/**
 * Counts started activities to notice when the app moves to foreground or background.
 */
internal abstract class ApplicationLifecycle : EmptyLifecycleCallback() {
    private var startedCount = 0

    /**
     * Called when the app goes to foreground.
     */
    abstract fun onAppForegrounded()

    /**
     * Called when the app goes to background.
     */
    abstract fun onAppBackgrounded()

    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
        // Only the 0 to 1 change counts as foregrounding. With two activities started the count is
        // 2, and both must stop before the app is backgrounded.
        if (startedCount == 0) {
            onAppForegrounded()
        }
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        super.onActivityStopped(activity)
        startedCount--
        if (startedCount == 0) {
            onAppBackgrounded()
        }
    }
}
