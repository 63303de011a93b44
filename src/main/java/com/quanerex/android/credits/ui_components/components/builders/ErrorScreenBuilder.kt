/*
 * Collects the title, subtitle, button action and error-code context, then shows an error screen
 * inside a ViewGroup through ErrorScreenHelper. buildWith replaces each missing value with a
 * fallback and writes a note about it into the lazily created tracking manager's data. Missing
 * inputs are therefore recorded rather than thrown, and track() sends everything as the final
 * step.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.credits.ui_components.components.utils.AppTrackingManager
import com.quanerex.android.errorhandler.core.errorscreen.ErrorScreenConfig
import com.quanerex.android.errorhandler.core.errorscreen.ErrorScreenHelper
import com.quanerex.android.errorhandler.utils.ErrorCodeContext

/** Use ErrorScreenBuilder only to build ErrorScreen component views. */
class ErrorScreenBuilder {
    internal val appTrackingManager: AppTrackingManager by lazy(
        ErrorScreenBuilderAppTrackingInitializer
    )

    /** The title view of the error screen. */
    var title: String? = null

    /** The subtitle view of the error screen. */
    var subtitle: String? = null

    /** The button action of the error screen. */
    var buttonAction: (() -> Unit)? = null

    /** The errorCodeContext model of the error screen. */
    var errorCodeContext: ErrorCodeContext? = null

    /** Builds the error screen inside the given view. */
    fun buildWith(view: ViewGroup) = with(view) {
        // Null and empty both count as missing. For example, title "" gives the fallback "" and
        // adds a "title" entry to the tracking data.
        val title = if (!title.isNullOrEmpty()) {
            title.orEmpty()
        } else {
            appTrackingManager.data["title"] =
                "Title is required to build ErrorScreen."
            ""
        }

        val subtitle = if (!subtitle.isNullOrEmpty()) {
            subtitle.orEmpty()
        } else {
            appTrackingManager.data["subtitle"] =
                "Subtitle is required to build ErrorScreen."
            ""
        }

        // Without a context, a placeholder with "None" in each given field is used, so show always
        // receives a non-null context.
        val errorCodeContext = errorCodeContext ?: run {
            appTrackingManager.data["errorCodeContext"] =
                "ErrorCodeContext is required to build ErrorScreen."
            val errorCodeContext = ErrorCodeContext(
                "None",
                "None",
                stepIdentifier = "None"
            )
            errorCodeContext
        }

        // When buttonAction is null no listener is built, and ErrorScreenConfig gets a null
        // actionConfig.
        val actionConfig = if (buttonAction != null) {
            View.OnClickListener(ErrorScreenBuilderErrorScreenConfigLambda(buttonAction!!))
        } else {
            null
        }

        val errorScreenData = ErrorScreenConfig(
            title = title,
            subtitle = subtitle,
            actionConfig = actionConfig
        )

        ErrorScreenHelper.show(
            view = this,
            errorScreenData = errorScreenData,
            errorCodeContext = errorCodeContext
        )

        // Tracking runs after show, so the sent data includes every missing-field note added
        // above.
        appTrackingManager.track()
    }
}
