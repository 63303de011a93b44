/*
 * Holds a CheckboxModel and implements Function0, so it fits where a no-argument callback is
 * expected.
 */
package com.quanerex.android.credits.ui_components.components.builders

import com.quanerex.android.credits.ui_components.components.models.CheckboxModel

internal class CheckboxListBuilderBuildWithEventLambda(
    private val model: CheckboxModel
) : Function0<Unit> {
    override fun invoke() {
        model.event
    }
}
