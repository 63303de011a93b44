/*
 * Draws a pill-shaped loyalty row that can be tapped: a 40dp icon, the row's text, and a trailing
 * chevron. A tap anywhere on the row passes the model's action, the current Android context and
 * the local event dispatcher to dispatchClick.
 */
package com.quanerex.android.congrats.v2.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.quanerex.android.congrats.v2.model.row.RestyledLoyaltyRow
import com.quanerex.android.mp3.common.architecture.getLocalEventDispatcher
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties

@Composable
fun RestyledLoyaltyRow(restyledLoyaltyRow: RestyledLoyaltyRow) {
    // The dispatcher and the context are read here during composition because the clickable lambda
    // runs outside composition and cannot read them itself.
    val eventDispatcher = getLocalEventDispatcher()
    val context = LocalContext.current
    // Modifier order matters here. Clip before background rounds the fill, clickable after clip
    // limits touch and ripple to the pill, and padding last keeps the padded area tappable. With a
    // 40dp icon plus 8dp padding top and bottom, the row is at least 56dp tall, so the 50dp
    // corners clamp to fully round ends.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(50.dp))
            .background(Color(0xFFEEE9F4))
            .clickable {
                // The action and the values captured above are handed to dispatchClick; this row
                // does nothing else on a tap.
                dispatchClick(action = restyledLoyaltyRow.action, context = context, eventDispatcher = eventDispatcher)
            }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // FillBounds stretches the image to exactly 40 by 40dp whatever its aspect ratio.
        FujiImage(
            modifier = Modifier
                .size(40.dp),
            properties = FujiImageProperties(
                source = FujiImageSource.Icon.Custom(restyledLoyaltyRow.image),
                contentScale = ContentScale.FillBounds
            )
        )
        // weight(1f) takes the width between the icon and the chevron, which keeps the chevron
        // pinned to the row's end.
        Column(
            modifier = Modifier.Companion.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            FujiText(
                modifier = Modifier
                    .fillMaxWidth(),
                properties = FujiTextProperties(
                    value = restyledLoyaltyRow.text,
                    typographyToken = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                    colorToken = FujiColorToken.TEXT_PRIMARY
                )
            )
        }
        // The chevron has no click handler of its own, so a tap on it is handled by the row.
        FujiImage(
            modifier = Modifier
                .size(20.dp),
            properties = FujiImageProperties(
                source = FujiImageSource.Icon.ChevronRight()
            ),

            )
    }
}
