/*
 * Sets contentDescription on the given semantics receiver to the description captured at
 * construction, giving the node a fixed accessibility label.
 */
package com.mercadopago.android.isp.point.softpos.features.congrats.presentation.ui.compose.amountmessage

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class SummaryInformationTextLambda1(
    private val description: String
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = description
    }
}
