/*
 * Provides a full-width card that wraps banner content on the theme's surface colour. The card is
 * inset 24 dp at the sides and 12 dp above, with no bottom padding. Callers pass composable
 * content, which is laid out in a row inside 16 dp horizontal and 11 dp vertical padding.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme

@Composable
fun BaseBanner(
    bannerContent: @Composable () -> Unit
) {
    // Tests can find this card by the base_banner tag.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 12.dp, end = 24.dp)
            .testTag("base_banner"),
        colors = CardDefaults.cardColors(
            containerColor = BaseTheme.instance.colors.surface
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 11.dp),
            horizontalArrangement = Arrangement.Start
        ) {
            // The content runs inside the Row, so its children, such as an icon, a spacer and a
            // text, sit side by side starting from the left.
            bannerContent()
        }
    }
}
