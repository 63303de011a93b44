/*
 * Wraps a caller's action so that, when invoked, it runs that action, sends one error metric built
 * from the ViewScreenAction's error context, visual type and origin, and then removes the feedback
 * screen's container from the root view. Instances are used as plain () -> Unit values.
 */
package com.quanerex.android.errorhandler.v2.core.components.screen

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.andesui.R
import com.quanerex.android.errorhandler.v2.utils.metrics.models.ErrorMetrics

internal class CreateActionLambda(
    private val action: () -> Unit,
    private val viewScreenAction: ViewScreenAction,
    private val rootView: ViewGroup
) : () -> Unit {

    override fun invoke() {
        // The wrapped action runs first, so it still executes even when the codeId check below
        // throws.
        action.invoke()
        val errorContext = viewScreenAction.errorContext
        val visualType = viewScreenAction.visualType
        val origin = viewScreenAction.origin

        // A null codeId ends the call here: no metric is sent and the screen stays attached to the
        // root view.
        if (errorContext.codeId == null) {
            throw UninitializedPropertyAccessException("Property 'codeId' of ErrorContext should be initialized before using it")
        }

        // Exactly one ErrorMetrics entry is sent per invocation.
        ViewScreenAction.metricsTracker.trackMetrics(
            listOf(
                ErrorMetrics(
                    errorContext.team,
                    errorContext.domain,
                    errorContext.flow,
                    errorContext.errorType,
                    visualType.value,
                    errorContext.source,
                    errorContext.details,
                    origin
                )
            )
        )

        // Removes the container holding the feedback screen content from the root view
        val root = rootView.findViewById<View>(R.id.andes_feedback_content_constraint_layout)?.parent
        // The parent of the found layout is removed, not the layout itself; if the id is not found
        // or its parent is not a View, nothing is removed.
        if (root is View) {
            rootView.removeView(root)
        }
    }
}
