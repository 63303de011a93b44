/*
 * Sets the layout's Measurer as the semantics node's designInfoProvider, which exposes constraint
 * layout design information through semantics to anything that reads it.
 */
package com.mercadopago.android.isp.point.softpos.features.signature.presentation.ui.sign

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.Measurer

internal class SignatureComponentSemantics(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
