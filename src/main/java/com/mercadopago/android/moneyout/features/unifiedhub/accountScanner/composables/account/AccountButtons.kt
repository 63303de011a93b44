/*
 * Renders a stacked pair of full-width buttons from an optional ValidatorInfo: one for its
 * primaryButton and, below an 8 dp gap, one for its secondaryButton. Each tap passes that button's
 * text, action and track to the single onClick callback, so the caller tells the two apart only by
 * the values it receives. When info is null, both buttons still appear with blank labels and taps
 * do nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quanerex.android.andesui.compose.components.button.AndesButton
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.ValidatorInfo

/**
 * Every parameter has a default, which lets the preview render this with no arguments, showing two
 * empty buttons.
 */
@Composable
@Preview
fun AccountScreenButtons(
    modifier: Modifier = Modifier,
    info: ValidatorInfo? = null,
    onClick: (String, String, Track) -> Unit = { _, _, _ -> },
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        AndesButton(
            {
                // A tap is dropped when info or primaryButton is null, and a null text or action
                // becomes an empty string. For example, text "Continue" with no action calls
                // onClick("Continue", "", track).
                info?.primaryButton?.let { button ->
                    onClick(button.text.orEmpty(), button.action.orEmpty(), button.track)
                }
            },
            Modifier.fillMaxWidth().height(48.dp),
            hierarchy = com.quanerex.android.andesui.compose.components.button.a.loud()
        ) {
            // The label reads the same primaryButton text that the tap sends, so what the user
            // sees matches what onClick receives.
            AndesText(
                text = info?.primaryButton?.text.orEmpty(),
                style = com.quanerex.android.andes_integrations.compose.theme.a.typography.e
                    .copy(fontWeight = FontWeight.SemiBold),
                color = Color.White
            )
        }
        Spacer(Modifier.height(8.dp))
        AndesButton(
            {
                // The secondary button follows the same null and empty-string rules as the primary
                // one.
                info?.secondaryButton?.let { button ->
                    onClick(button.text.orEmpty(), button.action.orEmpty(), button.track)
                }
            },
            Modifier.fillMaxWidth().height(48.dp),
            hierarchy = com.quanerex.android.andesui.compose.components.button.a.transparent()
        ) {
            // Unlike the primary label, no colour is set here.
            AndesText(
                text = info?.secondaryButton?.text.orEmpty(),
                style = com.quanerex.android.andes_integrations.compose.theme.a.typography.e
                    .copy(fontWeight = FontWeight.SemiBold)
            )
        }
    }
}
