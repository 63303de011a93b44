/*
 * Defines two composable lambdas whose receiver type is p. Each renders one AndesText whose text
 * is I1.b applied to a CalculatorStrings congrats key, and the two differ only in which key they
 * pass.
 */
package com.mercadopago.android.isp.point.softpos.features.congrats.presentation.ui.compose

import androidx.compose.foundation.layout.p
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.I1
import com.quanerex.android.andes.components.text.AndesText
import com.mercadopago.android.isp.point.softpos.v2.CalculatorStrings

val newPaymentLambda: @Composable p.() -> Unit = {
    AndesText(text = I1.b(CalculatorStrings.ttp_congrats_new_payment))
}

val viewActivityLambda: @Composable p.() -> Unit = {
    AndesText(text = I1.b(CalculatorStrings.ttp_congrats_view_activity))
}
