/*
 * Fills the footer's continue button by calling g.a with the text I1.b gives for the
 * continue-button string resource and a style taken from the theme returned by a.h().
 */
package com.mercadopago.android.isp.point.softpos.features.signature.presentation.ui.compose

import androidx.compose.foundation.layout.p
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.I1
import com.quanerex.android.andes.components.text.g
import com.mercadopago.android.isp.point.softpos.v2.R

@Composable
internal fun p.SignatureFooterButtonContent() {
    g.a(
        text = I1.b(R.string.ttp_signature_continue_button),
        style = com.quanerex.android.andes.components.theme.a.h().a.c_3.c,
    )
}
