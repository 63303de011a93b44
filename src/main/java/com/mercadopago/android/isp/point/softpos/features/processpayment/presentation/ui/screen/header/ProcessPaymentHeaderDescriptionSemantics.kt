/*
 * Provides a reusable semantics block that sets a node's accessibility content description to the
 * string given at construction.
 */
package com.mercadopago.android.isp.point.softpos.features.processpayment.presentation.ui.screen.header

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Because it implements the function type, an instance can be passed wherever a semantics lambda
 * on SemanticsPropertyReceiver is expected.
 */
internal class ProcessPaymentHeaderDescriptionSemantics(
    private val description: String
) : (SemanticsPropertyReceiver) -> Unit {

    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = description
    }
}
