/*
 * Renders the header of the attestation screen as an AndesHeader that holds one icon button. The
 * class keeps an optional close callback. Invoking it as a composable builds the header with a
 * remembered scroll state, the default style and the default cutout handling. The button takes its
 * text from I1.b applied to an Andes resource, and its icon is the shared iconContent from
 * ComposableSingletonsAttestationScreen.
 */
package com.mercadopago.android.isp.point.softpos.features.attestation.presentation.ui.compose

import androidx.compose.foundation.layout.p
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.I1
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.button.ButtonDefaults
import com.quanerex.android.andes.components.header.AndesHeader
import com.quanerex.android.andes.components.header.AndesHeaderDefaults
import com.quanerex.android.andes.components.header.AndesHeaderSafeDrawingCutout
import com.quanerex.android.andesui.AndesR

/**
 * Content of the Header of [AttestationScreen].
 *
 * @param onHeaderClose on header close callback.
 */
internal class AttestationScreenHeaderContent(
    private val onHeaderClose: (() -> Unit)?
) {
    @Composable
    operator fun invoke(
        baseScreen: p
    ) {
        // The scroll state is remembered, so it survives recomposition of this header. Clicking
        // the button calls onHeaderClose only when it is non-null, so with a null callback the
        // button does nothing.
        AndesHeader(
            scrollState = rememberScrollState(),
            style = AndesHeaderDefaults.defaultStyle,
            safeDrawing = AndesHeaderSafeDrawingCutout.Default,
            content = {
                AndesIconButton(
                    style = ButtonDefaults.defaultStyle(),
                    text = I1.b(AndesR.andes_bottomsheet_back_chevron_text_back),
                    onClick = {
                        onHeaderClose?.invoke()
                    },
                    iconContent = ComposableSingletonsAttestationScreen.iconContent
                )
            }
        )
    }
}
