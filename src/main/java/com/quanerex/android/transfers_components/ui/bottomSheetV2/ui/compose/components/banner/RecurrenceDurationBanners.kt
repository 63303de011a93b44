/*
 * Draws the recurrence duration banner: an optional icon, an 8 dp spacer and up to two lines of
 * primary text, all inside BaseBanner. The icon composable is built once per icon value with
 * remember. It then chooses between an image loaded from the icon's URL and the bundled calendar
 * icon.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.banner

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.andes_integrations.compose.theme.fontFamily
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.quanerex.android.on.demand.resources.compose.RemoteImage
import com.quanerex.android.transfers_components.ui.IconResourceIds
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.InputComponent

@Composable
fun RecurrenceDurationBanner(
    bannerText: String,
    icon: InputComponent.Banner.Icon?
) {
    // Keyed on icon, so passing a different icon rebuilds the lambda, while an equal icon reuses
    // it across recompositions.
    val remoteImageComposable: @Composable () -> Unit = remember(icon) {
        @Composable {
            // Nothing is drawn when icon or its value is null, even for the non-remote branch,
            // which never reads the URL.
            icon?.let { iconData ->
                iconData.value?.let { url ->
                    when (iconData.type) {
                        // The icon's type string is compared with the ODR entry's type. Only a
                        // match loads from the URL, showing the calendar icon as the placeholder.
                        InputComponent.Banner.Icon.IconType.ODR.type -> {
                            RemoteImage(
                                imgUrl = url,
                                contentDescription = null,
                                placeholder = IconResourceIds.transfers_components_icon_calendar,
                                contentScale = ContentScale.Fit
                            )
                        }

                        else -> {
                            // Any other type shows the bundled calendar icon instead.
                            Icon(
                                painter = painterResource(IconResourceIds.transfers_components_icon_calendar),
                                contentDescription = null
                            )
                        }
                    }
                }
            }
        }
    }

    // The spacer is added even when no icon is drawn, so the text then starts 8 dp past the row
    // padding. Text longer than two lines is cut off.
    BaseBanner(
        bannerContent = {
            remoteImageComposable()
            Spacer(modifier = Modifier.width(8.dp))
            AndesText(
                text = bannerText,
                color = BaseTheme.instance.colors.textPrimary,
                style = BaseTheme.instance.typography.bodyStyle,
                fontFamily = fontFamily,
                textAlign = TextAlign.Start,
                maxLines = 2
            )
        }
    )
}
