/*
 * Holds the primary EventButtonModel and implements Function0, so it can be passed where a
 * no-argument callback is expected.
 */
package com.quanerex.android.credits.ui_components.components.builders

import com.quanerex.android.credits.ui_components.components.models.EventButtonModel

internal class PaymentContactBuilderPrimaryEventLambda(
    private val primaryButtonModel: EventButtonModel
) : Function0<Unit> {
    override fun invoke() {
        primaryButtonModel.event
    }
}
