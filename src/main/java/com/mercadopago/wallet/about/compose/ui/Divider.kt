/*
 * Draws a full-width horizontal rule, one dp tall, filled with a separator color resource.
 */
package com.mercadopago.wallet.about.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.mercadopago.android.px.PxColors

@Composable
internal fun Divider(modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so its settings are applied before the fixed
    // width, height and background.
    Box(
        modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(colorResource(id = PxColors.px_expressCheckoutSeparatorLine))
    )
}
