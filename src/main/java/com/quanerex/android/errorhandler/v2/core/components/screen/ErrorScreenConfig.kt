/*
 * Turns an error's context into tracking data and sends it through one MelidataMetrics tracker
 * shared in the companion. Data is sent either directly through trackScreen or when a wrapped
 * action is pressed. A press on an action from wrapAction runs the configured callback, may record
 * a retry metric, and then removes the feedback layout from the root view.
 */
package com.quanerex.android.errorhandler.v2.core.components.screen

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.andesui.R
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.ScreenTrack
import com.quanerex.android.errorhandler.v2.utils.ErrorVisualType
import com.quanerex.android.errorhandler.v2.utils.metrics.melidata.MelidataMetrics
import com.quanerex.android.errorhandler.v2.utils.metrics.melidata.TraceModelFactory
import com.quanerex.android.errorhandler.v2.utils.metrics.models.ErrorMetricsModel

class ErrorScreenConfig(
    val errorContext: ErrorContext,
    val errorVisualType: ErrorVisualType,
    val actionDefinition: ScreenAction,
    val path: String? = null,
) {
    companion object {
        private const val NOT_APPLY = "not_apply"

        val tracker = MelidataMetrics(TraceModelFactory())
        fun trackScreen(
            errorContext: ErrorContext,
            visualType: ErrorVisualType,
            screenTrack: ScreenTrack,
            trackingPath: String
        ) {
            val traceModel = buildMetrics(errorContext, visualType, screenTrack)
            tracker.track(trackingPath, listOf(traceModel))
        }

        /**
         * Every missing value becomes "not_apply". A status code of 503 gives "503" and a null one
         * gives "not_apply". Passing null for path gives the same result as the default, and the
         * last two fields are always "not_apply".
         */
        fun buildMetrics(
            errorContext: ErrorContext,
            visualType: ErrorVisualType,
            screenTrack: ScreenTrack,
            path: String? = NOT_APPLY
        ): ErrorMetricsModel {
            return ErrorMetricsModel(

                errorContext.team,
                errorContext.codeId,
                errorContext.statusCode?.toString() ?: NOT_APPLY,
                errorContext.number.toString(),
                visualType.value,
                screenTrack,
                errorContext.applicationId ?: NOT_APPLY,
                errorContext.normalizedScreen,
                path ?: NOT_APPLY,
                NOT_APPLY,
                NOT_APPLY
            )
        }
    }

    fun wrapAction(
        rootView: ViewGroup,
        shouldTrackSecondary: Boolean,
        screenTrack: ScreenTrack,
        path: String?
    ): ScreenAction {
        // An action with no callback is returned as it is, so nothing is tracked or removed for
        // it.
        val originalAction = actionDefinition.action ?: return actionDefinition

        return ScreenAction(actionDefinition.text) {

            originalAction()

            if (shouldTrackSecondary) {
                // The model carries the path given to the constructor. The method's path argument
                // only chooses where the event is sent, and it defaults to the retry-button path.
                val model = buildMetrics(errorContext, errorVisualType, screenTrack, this.path)
                tracker.track(
                    path ?: "/error_retry_button_screen",
                    listOf(model)
                )
            }


            // Runs after the original action. It removes the parent of the feedback content view
            // and is skipped when that view is not found.
            val content = rootView.findViewById<View>(R.id.andes_feedback_content_constraint_layout)
            content?.parent?.let { parent ->
                if (parent is View) {
                    rootView.removeView(parent)
                }
            }
        }
    }
}
