/*
 * Draws a full-width horizontal divider for input forms, with spacing and color taken from
 * AndesTheme tokens. Two design-time previews wrap it in GlobalTheme: one shows it alone, the
 * other places it between spacers in a column.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme

@Composable
fun InputFormDivider(modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, then fillMaxWidth, then padding, so the divider
    // takes the full width and the padding insets the drawn line inside it.
    HorizontalDivider(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = AndesTheme.spacing.scale.horizontal, vertical = AndesTheme.spacing.scale.vertical),
        color = AndesTheme.colors.flagged.instance,
    )
}

@Preview(
    name = "Divider - Default",
    showBackground = true,
)
@Composable
private fun InputFormDividerPreview() =
    GlobalTheme {
        InputFormDivider()
    }

@Preview(
    name = "Divider - In Form Context",
    showBackground = true,
    heightDp = 200,
)
@Composable
private fun InputFormDividerPreview_InContext() =
    GlobalTheme {
        // Alternating 48 dp spacers and dividers show the divider's own vertical padding next to
        // fixed gaps, inside a 200 dp tall preview.
        Column {
            Spacer(modifier = Modifier.height(48.dp))
            InputFormDivider()
            Spacer(modifier = Modifier.height(48.dp))
            InputFormDivider()
        }
    }
