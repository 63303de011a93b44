/*
 * Used as a semantics block that exposes the constraint layout Measurer as the node's
 * designInfoProvider, letting tools query its layout information.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.mercadopago.mpos.fcu.features.signature.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.Measurer

internal class SignaturePadConstraintLayoutSemantics(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
