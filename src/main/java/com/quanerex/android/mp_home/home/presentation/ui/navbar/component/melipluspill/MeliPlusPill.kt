/*
 * Draws a small filled suggestion pill from the caller's MeliPlusPillProperties, with a 12-size
 * local icon on the left, a right chevron and a forced translucent primary colour. The title
 * supplies the visible text. The accessibility text replaces all of the pill's semantics.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar.component.melipluspill

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription

import com.quanerex.android.mp3.components.image.FujiIconSize
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.suggestion.FujiSuggestion
import com.quanerex.android.mp3.components.suggestion.FujiSuggestionLeftColumn
import com.quanerex.android.mp3.components.suggestion.FujiSuggestionProperties
import com.quanerex.android.mp3.components.suggestion.FujiSuggestionRightColumn
import com.quanerex.android.mp3.components.suggestion.FujiSuggestionSize
import com.quanerex.android.mp3.components.suggestion.FujiSuggestionType
import com.quanerex.android.mp3.foundations.FujiTheme

@Composable
internal fun MeliPlusPill(
    properties: MeliPlusPillProperties,
    modifier: Modifier = Modifier,
) {
    // The onClick passed here is always a non-null lambda, even when properties.onClick is null,
    // so in that case a tap is accepted but does nothing.
    val fujiProperties = FujiSuggestionProperties(
        size = FujiSuggestionSize.SMALL,
        fujiType = FujiSuggestionType.FILLED,
        title = properties.title,
        leftIcon = FujiSuggestionLeftColumn.Icon(
            FujiImageSource.Icon.MeliPlus(FujiIconSize.SIZE_12),
            isRemoteIcon = false,
        ),
        rightIcon = FujiSuggestionRightColumn.ChevronRight,
        fujiForcedColor = FujiTheme.colors.translucentPrimary40,
        onClick = { properties.onClick?.invoke() },
    )
    FujiSuggestion(
        fujiProperties = fujiProperties,
        modifier = modifier.clearAndSetSemantics {
            // clearAndSetSemantics removes the suggestion's child semantics, so screen readers
            // announce only this text and not the title or icons.
            this.contentDescription = properties.accessibilityText
        },
    )
}
