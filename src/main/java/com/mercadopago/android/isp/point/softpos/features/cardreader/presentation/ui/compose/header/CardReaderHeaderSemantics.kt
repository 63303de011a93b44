/*
 * Wraps a fixed description as a function over SemanticsPropertyReceiver, usable where a semantics
 * block is expected.
 */
package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.ui.compose.header

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.t

internal class CardReaderHeaderSemantics internal constructor(
    private val description: String
) : (SemanticsPropertyReceiver) -> Unit {

    /**
     * Each call forwards the receiver and stored description to t.z.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        t.z(semantics, description)
    }
}
