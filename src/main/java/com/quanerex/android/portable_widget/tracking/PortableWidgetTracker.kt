/*
 * Picks, on every call, between DefaultPortableTracker and PortableWidgetTracker2 according to a
 * remote feature flag, and forwards action, view and error events to the chosen one. Both trackers
 * are built once with the singleton returned by getInstance, so switching the flag changes only
 * which existing object handles later calls.
 */
package com.quanerex.android.portable_widget.tracking

import com.quanerex.android.portable_widget.dtos.Action
import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class PortableWidgetTracker private constructor() {
    private val defaultTracker = DefaultPortableTracker()
    private val refactoredTracker = PortableWidgetTracker2()

    /**
     * The flag is read on each call with a default of false, so the default tracker is used
     * whenever the flag is off or unset.
     */
    fun getTracker(): PortableTracker {
        return if (FeatureFlagChecker.isFeatureEnabled("is_pw_tracking_refactor_enabled", false)) {
            refactoredTracker
        } else {
            defaultTracker
        }
    }

    fun trackAction(presenter: String, action: Action) {
        getTracker().trackAction(presenter, action)
    }

    fun trackActionData(presenter: String, action: ActionData) {
        getTracker().trackActionV2(presenter, action)
    }

    fun trackViewDisplayed(presenter: String, type: String) {
        getTracker().trackViewDisplayed(presenter, type)
    }

    companion object {
        @JvmStatic
        fun trackError(portableWidgetTracker: PortableWidgetTracker, presenter: String, errorType: String?, verbose: String?) {
            portableWidgetTracker.getTracker().trackError(presenter, errorType, verbose, false)
        }

        @Volatile
        private var instance: PortableWidgetTracker? = null

        /**
         * Same double-checked locking as the avatar tracker: the volatile read avoids locking once
         * set, and the inner check prevents duplicate creation.
         */
        fun getInstance(): PortableWidgetTracker {
            return instance ?: synchronized(this) {
                instance ?: PortableWidgetTracker().apply {
                    instance = this
                }
            }
        }
    }
}
