/*
 * Keeps two composable lambdas as object properties, so each button slot of the identification
 * screen reuses one instance. iconButtonContent runs with an l0 receiver and draws the outlined
 * action icon. continueButtonContent runs with a p receiver and shows the continue label.
 */
package com.mercadopago.android.isp.point.softpos.features.identification.presentation.ui.compose

import androidx.compose.foundation.layout.l0
import androidx.compose.foundation.layout.p
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.google.android.gms.internal.mlkit_vision_barcode.I1
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.actionIcon
import com.mercadopago.payment.flow.fcu.R

/** Static composable lambdas used by the identification screen. */
object ComposableSingletonsIdentificationScreenKt {

    val iconButtonContent: @Composable l0.() -> Unit = {
        AndesIcon(AndesIcons.Outlined.actionIcon, null)
    }

    /**
     * The R used here is the payment flow module's R, so core_continue_label must exist in that
     * module rather than in the softpos v2 resources.
     */
    val continueButtonContent: @Composable p.() -> Unit = {
        AndesText(I1.b(currentComposer, R.string.core_continue_label))
    }
}
