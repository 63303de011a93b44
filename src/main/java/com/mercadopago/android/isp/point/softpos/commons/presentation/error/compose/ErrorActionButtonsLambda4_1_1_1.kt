/*
 * Semantics block that passes the remembered button label to t.o together with its receiver.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.error.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.t

internal class ErrorActionButtonsLambda4_1_1_1(
    private val buttonLabel: String
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        t.o(semantics, buttonLabel)
    }

}
