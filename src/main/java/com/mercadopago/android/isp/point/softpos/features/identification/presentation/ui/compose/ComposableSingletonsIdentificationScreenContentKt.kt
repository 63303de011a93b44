/*
 * Holds three composable lambdas as object properties, so each instance is created once and
 * reused. Two of them pass the current composer and a string resource id to I1.b and show the
 * result in AndesText. descriptionLabel wraps descriptionText inside AndesLabel.
 */
package com.mercadopago.android.isp.point.softpos.features.identification.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.google.android.gms.internal.mlkit_vision_barcode.I1
import com.quanerex.android.andes.components.label.AndesLabel
import com.quanerex.android.andes.components.text.AndesText
import com.mercadopago.android.isp.point.softpos.v2.R

/** Static composable lambdas used by the identification screen content. */
object ComposableSingletonsIdentificationScreenContentKt {

    val descriptionText: @Composable () -> Unit = {
        AndesText(I1.b(currentComposer, R.string.ttp_identification_description_input))
    }

    /**
     * Relies on descriptionText being declared above, because object properties initialize in
     * declaration order.
     */
    val descriptionLabel: @Composable () -> Unit = {
        AndesLabel(content = descriptionText)
    }

    val inputHint: @Composable () -> Unit = {
        AndesText(I1.b(currentComposer, R.string.ttp_identification_input_hint))
    }
}
