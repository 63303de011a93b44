/*
 * A semantics block that keeps one text and, when it is applied to a receiver, passes that
 * receiver and the text to t.o.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components

import androidx.compose.ui.semantics.t
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class AccentBadgeSemantics(val text: String) : (SemanticsPropertyReceiver) -> Unit {

    // Replaces the badge semantics with the plain text
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        t.o(semantics, text)
    }
}
