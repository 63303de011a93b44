/*
 * Holds the secondary EventButtonModel and implements Function0, so it can be passed where a
 * no-argument callback is expected.
 */
package com.quanerex.android.credits.ui_components.components.builders

import com.quanerex.android.credits.ui_components.components.models.EventButtonModel

internal class PaymentContactBuilderSecondaryEventLambda(
    private val secondaryButtonModel: EventButtonModel
) : Function0<Unit> {
    override fun invoke() {
        secondaryButtonModel.event
    }
}
