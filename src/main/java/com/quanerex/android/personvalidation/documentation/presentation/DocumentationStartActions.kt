/*
 * Supplies a no-argument callback whose result depends on the type code: type 0 builds the start
 * screen binding, and any other type acts as a retry action that closes the flow.
 */
package com.quanerex.android.personvalidation.documentation.presentation

import com.quanerex.android.personvalidation.databinding.DocumentationStartBinding
import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions

public class DocumentationStartActions(
    private val activity: PVDocumentationStartActivity,
    private val type: Int,
) : () -> Any {

    // type 0: infla el binding; cualquier otro: reintento que cierra el flujo
    override fun invoke(): Any =
        when (type) {
            0 -> DocumentationStartBinding.inflate(activity.layoutInflater)

            else -> {
                activity.handleRetryAction(ExceptionRetryActions.CLOSE)
                // Returning Unit lets the close branch still yield an Any.
                Unit
            }
        }
}
