/*
 * Holds two reusable composable lambdas for a card. The first builds a full-width row with a 20dp
 * star icon, a themed gap, and a column that stacks a bold title over a carousel of three fixed
 * Spanish phrases. The second passes the first lambda as the content of FujiMaxwellCard. The
 * content lambda needs a BoxScope receiver, which FujiMaxwellCard's content parameter provides.
 */
package com.quanerex.android.mp3.components.maxwell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.StarHalfFilled
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.foundations.FujiTheme

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsFujiMaxwellCardKt {
    // Card content: icon, title and a rotating text carousel
    val lambda1: @Composable (BoxScope.() -> Unit) =
        {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement =
                    Arrangement.Start,
            ) {
                AndesIcon(
                    AndesIcons.AlternateIconsSet.StarHalfFilled,
                    null,
                    Modifier.size(20.dp),
                )
                // The gap between the icon and the text column comes from the theme's spacing300
                // token, so its width follows the active FujiTheme rather than a fixed dp value.
                Spacer(Modifier.Companion.width(FujiTheme.spacing.spacing300))
                // Top arrangement packs the title and the carousel against the top of the column.
                Column(verticalArrangement = Arrangement.Top) {
                    FujiText(
                        FujiTextProperties(
                            text = "Asistente Personal",
                            style = FujiTypographyToken.BODY_LARGE_EMPHASIS,
                        ),
                    )
                    // The smaller spacing050 token puts a tight vertical gap between the title and
                    // the carousel.
                    Spacer(Modifier.Companion.height(FujiTheme.spacing.spacing050))
                    // listOf builds a new three-item list each time this lambda runs. The phrases
                    // are handed over in the order they are listed.
                    FujiMaxwellTextCarousel(
                        phrases = listOf(
                            "Descubre ofertas exclusivas",
                            "Envío gratis en miles de productos",
                            "Paga en cuotas sin interés",
                        ),
                    )
                }
            }
        }

    // Card wrapping the content above
    val lambda2: @Composable (() -> Unit) =
        {
            FujiMaxwellCard(content = lambda1)
        }
}
