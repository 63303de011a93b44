/*
 * Renders a payment method as a title line with an optional subtitle, stacked top-down in a column
 * using Andes typography. A private preview feeds sample methods from a preview provider into the
 * same composable, wrapped in GlobalTheme.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.mercadopago.android.multiplayer.dollarmep.dto.TransferCheckoutRyCResponse
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.preview.PaymentMethodPreviewProvider
import kotlin.collections.firstOrNull

/**
 * Displays the selected payment method section
 * @param method payment method model
 * @param modifier Modifier for the root component
 */
@Composable
fun PaymentMethodSection(
    method: TransferCheckoutRyCResponse.PaymentMethod? = null,
    modifier: Modifier = Modifier
) {
    // The caller's modifier applies only to this root column, while each text builds its own fresh
    // Modifier for spacing.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // The title is always drawn, even when method or its title is null, so an empty line still
        // keeps the 28dp top gap.
        AndesText(
            modifier = Modifier.padding(top = 28.dp),
            text = method?.title.orEmpty(),
            style = AndesTheme.typography.title.medium.regular
        )

        // Only the first detail entry is shown, as a subtitle
        method?.detail?.firstOrNull()?.title?.let { subtitle ->
            AndesText(
                modifier = Modifier.padding(top = 2.dp),
                text = subtitle,
                style = AndesTheme.typography.body.small.regular
            )
        }
    }
}

/**
 * Compose tooling renders this preview once for each value the provider supplies.
 */
@Composable
@Preview(showBackground = true)
private fun PreviewPaymentMethodSection(
    @PreviewParameter(PaymentMethodPreviewProvider::class)
    method: TransferCheckoutRyCResponse.PaymentMethod?
) {
    GlobalTheme {
        // The provider may supply null, which shows only an empty title and no subtitle.
        PaymentMethodSection(
            method = method,
            modifier = Modifier.padding(16.dp)
        )
    }
}
