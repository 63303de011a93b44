/*
 * Semantics block, applied to a SemanticsPropertyReceiver, that passes the captured subtitle text
 * to t.o together with that receiver.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.error.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.t

private class CustomScreenErrorContentLambda2_3_2_1_1(
    private val subtitleText: String
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        t.o(semantics, subtitleText)
    }

}
