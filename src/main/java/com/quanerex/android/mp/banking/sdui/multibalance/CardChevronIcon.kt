/*
 * Draws a right chevron icon tinted with the theme's accent colour in a spacing600 square. Click
 * and long click both go to StateSetterAction with the shared boolean state, using the codes 25
 * and 26.
 */
package com.quanerex.android.mp.banking.sdui.multibalance

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.StateSetterAction
import com.quanerex.android.mp3.components.image.FujiIconSize
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.foundations.FujiTheme

@Composable
fun CardChevronIcon(state: MutableState<Boolean>) {
    FujiImage(
        properties =
            FujiImageProperties(
                source = FujiImageSource.Icon.ChevronRight(size = FujiIconSize.SIZE_24),
                contentScale = ContentScale.FillBounds,
                onClick = remember { StateSetterAction(25, state) },
                onLongClick = remember { StateSetterAction(26, state) },
                colorFilter = ColorFilter.tint(FujiTheme.colors.iconAccent)
            ),
        modifier =
            Modifier
                .width(FujiTheme.spacing.spacing600)
                .height(
                    FujiTheme.spacing.spacing600
                )
    )
}
