/*
 * Lazy initializer for ErrorScreenBuilder's appTrackingManager. It returns a new
 * AppTrackingManager whose data holds component "ErrorScreen", and buildWith later adds its
 * missing-field notes to that data.
 */
package com.quanerex.android.credits.ui_components.components.builders

import com.quanerex.android.credits.ui_components.components.utils.AppTrackingManager

internal object ErrorScreenBuilderAppTrackingInitializer : Function0<AppTrackingManager> {
    override fun invoke(): AppTrackingManager {
        return AppTrackingManager().apply {
            this.data.put("component", "ErrorScreen")
        }
    }
}
