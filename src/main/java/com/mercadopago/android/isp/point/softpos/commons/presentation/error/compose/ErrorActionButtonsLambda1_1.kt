/*
 * Semantics block that passes the button label to t.o together with the receiver it is applied to.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.error.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.t

private class ErrorActionButtonsLambda1_1(
    private val buttonLabel: String
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        t.o(semantics, buttonLabel)
    }

}
