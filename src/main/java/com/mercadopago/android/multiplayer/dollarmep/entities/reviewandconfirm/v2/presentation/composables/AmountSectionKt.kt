/*
 * Renders the amount block of the review screen as a column aligned to the top and start. It
 * always shows a title, followed by a secondary text only when the response provides one. A
 * preview feeds sample amounts from a parameter provider.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.mercadopago.android.multiplayer.dollarmep.dto.TransferCheckoutRyCResponse
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.preview.AmountPreviewProvider

/**
 * The caller's modifier applies only to the column. Each text sets its own top spacing: 28dp above
 * the title and 2dp between the title and the secondary text.
 */
@Composable
fun AmountSection(
    amount: TransferCheckoutRyCResponse.Amount,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AndesText(
            text = amount.title,
            modifier = Modifier.padding(top = 28.dp),
            style = AndesTheme.typography.title.medium.regular
        )

        // When amount.text is null nothing is drawn below the title. Otherwise the text is shown,
        // and its semantics content description is set to the same amount text for accessibility.
        amount.text?.let {
            AndesText(
                text = it,
                modifier = Modifier
                    .padding(top = 2.dp)
                    .semantics { contentDescription = amount.text.orEmpty() },
                style = AndesTheme.typography.flagged.body.regular
            )
        }
    }
}

/**
 * Renders one preview per amount that AmountPreviewProvider supplies, inside GlobalTheme and with
 * 16dp padding, so the section appears with the app's theme applied.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewAmountSection(
    @PreviewParameter(AmountPreviewProvider::class) amount: TransferCheckoutRyCResponse.Amount,
) = GlobalTheme {
    AmountSection(
        amount = amount,
        modifier = Modifier.padding(16.dp),
    )
}
