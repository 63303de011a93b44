/*
 * Supplies a reusable semantics block, as a function object, that attaches one Measurer to
 * whatever semantics node it is applied to.
 */
package com.quanerex.android.cash_rails.report.presentation.composables.content

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class ConstraintLayoutSemanticsLambda(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Each invocation stores the same measurer as that node's design info provider.
        semantics.designInfoProvider = measurer
    }
}
