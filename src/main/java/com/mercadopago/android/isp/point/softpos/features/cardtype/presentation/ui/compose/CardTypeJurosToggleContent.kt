/*
 * Composable pass-through that renders JurosToggleCard with the given seller-fees flag, toggle
 * callback and modifier, which defaults to an empty Modifier.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun CardTypeJurosToggleContent(
    isFeesForSeller: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier,
) {
    JurosToggleCard(
        isFeesForSeller = isFeesForSeller,
        onToggle = onToggle,
        modifier = modifier,
    )
}
