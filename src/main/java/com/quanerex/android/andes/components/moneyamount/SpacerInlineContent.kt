/*
 * Renders an inline-content slot as an empty horizontal gap of fixed width, ignoring the
 * placeholder id it receives.
 */
package com.quanerex.android.andes.components.moneyamount

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class SpacerInlineContent(
    private val spacing: Dp
) : @Composable (String) -> Unit {
    @Composable
    override fun invoke(id: String) {
        Spacer(modifier = Modifier.width(spacing))
    }
}
