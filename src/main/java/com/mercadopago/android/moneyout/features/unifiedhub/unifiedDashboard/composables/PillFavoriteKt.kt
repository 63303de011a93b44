/*
 * Draws a round, clickable pill with an optional title and, only when favorited, a trailing image;
 * its colors and end padding depend on the favorite state. Every size comes from the spacing set
 * in CompositionLocals.reasonPxSectionLocal and every color from BaseTheme, so this must be
 * composed where that local is provided. A click passes the current isFavorite value to onToggle,
 * so the caller decides the new state and stores it. While isEnabled is false, no click reaches
 * onToggle.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.CompositionLocals

@Composable
fun PillFavorite(
    modifier: Modifier = Modifier,
    title: String?,
    image: String?,
    isFavorite: Boolean,
    onToggle: (Boolean) -> Unit,
    label: String? = null,
    isEnabled: Boolean = true,
) {
    // Read once per composition. Every padding, border width and image size below comes from this
    // spacing set.
    val space = CompositionLocals.reasonPxSectionLocal.current
    val borderColor = if (isFavorite) BaseTheme.instance.colors.selectedColor.value else BaseTheme.instance.colors.neutralBorderColor()
    val backgroundColor = if (isFavorite) BaseTheme.instance.colors.selectedBackgroundColor() else BaseTheme.instance.colors.neutralBackgroundColor()

    // A favorited pill shows the image after the title, so its end padding is moneyOut8Dp;
    // otherwise it stays moneyOut12Dp.
    val paddingEnd = if (isFavorite) space.moneyOut8Dp else space.moneyOut12Dp
    val textColor = if (isFavorite) BaseTheme.instance.colors.selectedColor.value else BaseTheme.instance.colors.neutralTextColor()

    // clip comes first so the border, background and click feedback stay inside the circle. When
    // disabled the pill still takes clicks but skips onToggle. clearAndSetSemantics removes the
    // children's semantics, so screen readers announce only label, or nothing when label is null.
    val finalModifier =
        modifier
            .clip(CircleShape)
            .border(space.moneyOut1P2Dp, borderColor, CircleShape)
            .background(backgroundColor, CircleShape)
            .testTag("pill_favorite")
            .clickable { if (isEnabled) onToggle(isFavorite) }
            .clearAndSetSemantics { label?.let { contentDescription = it } }

    Box(
        modifier = finalModifier,
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier =
                Modifier.padding(
                    start = space.moneyOut12Dp,
                    top = space.moneyOut7Dp,
                    end = paddingEnd,
                    bottom = space.moneyOut7Dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null title leaves no text, so the pill can show the image alone.
            if (title != null) {
                AndesText(
                    text = title,
                    style =
                        BaseTheme.instance.typography.textStyle.copy(
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                            lineHeightStyle =
                                LineHeightStyle(
                                    alignment = LineHeightStyle.Alignment.Center,
                                    trim = LineHeightStyle.Trim.None
                                )
                        ),
                    color = textColor,
                    textAlign = TextAlign.Center
                )
            }
            // The image needs both a non-null URL and isFavorite. When isFavorite is false it is
            // never shown, whatever image holds.
            if (image != null) {
                if (isFavorite) {
                    Spacer(modifier = Modifier.width(space.moneyOut8Dp))
                    CanvasAsyncImage(
                        modifier = Modifier
                            .size(space.moneyOut16Dp)
                            .testTag("ODRImage"),
                        imageUrl = image
                    )
                }
            }
        }
    }
}
