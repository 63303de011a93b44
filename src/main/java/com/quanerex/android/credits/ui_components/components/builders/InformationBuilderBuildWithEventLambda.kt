/*
 * Adapts a LinkModel into a no-argument function that calls the model's event each time it is
 * invoked.
 */
package com.quanerex.android.credits.ui_components.components.builders

import com.quanerex.android.credits.ui_components.components.models.LinkModel

internal class InformationBuilderBuildWithEventLambda(
    private val model: LinkModel
) : Function0<Unit> {
    override fun invoke() {
        model.event.invoke()
    }
}
