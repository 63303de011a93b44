/*
 * Draws the full-width primary continue button for a Content state and dispatches a ConfirmIntent
 * when it is clicked. The intent carries the message text and document number read from that
 * state. Any other state renders nothing. The horizontal spacing comes from the Andes theme.
 */
package com.mercadopago.android.isp.point.softpos.features.identification.presentation.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.button.AndesPrimaryButton
import com.quanerex.android.andes.components.button.ButtonDefaults
import com.quanerex.android.andes.components.theme.AndesTheme
import com.mercadopago.android.isp.point.softpos.features.identification.presentation.viewmodel.intent.ConfirmIntent
import com.mercadopago.android.isp.point.softpos.features.identification.presentation.viewmodel.intent.IdentificationIntent
import com.mercadopago.android.isp.point.softpos.features.identification.presentation.viewmodel.state.Content
import com.mercadopago.android.isp.point.softpos.features.identification.presentation.viewmodel.state.IdentificationState

@Composable
internal fun ColumnScope.IdentificationContinueButton(
    state: IdentificationState,
    modifier: Modifier,
    dispatch: (IdentificationIntent) -> Unit
) {
    // Non-Content states return early, so no button appears; the smart cast makes message,
    // document and buttonText readable below.
    if (state !is Content) return

    val paddingH = AndesTheme.dimensions().spacing.contentPadding

    // The intent uses the state captured in this composition. Text falls back to an empty string,
    // and documentNumber is null when there is no document.
    fun onContinueClick(): Unit = dispatch(
        ConfirmIntent(
            text = state.message?.text.orEmpty(),
            documentNumber = state.document?.number()
        )
    )

    // Width is filled first and padding applied after, so the theme padding sits inside the full
    // width on every side. The label comes from buttonText, so the content slot is left empty.
    AndesPrimaryButton(
        text = state.buttonText,
        modifier = modifier
            .fillMaxWidth(1F)
            .padding(paddingH),
        onClick = ::onContinueClick,
        hierarchy = ButtonDefaults.default(),
        content = {}
    )
}
