/*
 * Wraps the given content in one CompositionLocalProvider that installs default configuration for
 * seven component locals: progress, button, thumbnail, empty state and its content, input stepper
 * and money amount. Dimensions are fixed dp and sp literals, while colors and text styles are read
 * from AndesThemeValues and AndesTypographyStyles. Some styles are adjusted through
 * TextStyle.copy, which leaves the theme's own style objects untouched. Button, empty-state config
 * and thumbnail colors come from the default() helpers, and progress takes labelStyle straight
 * from AndesTypographyStyles rather than from AndesThemeValues.typography. Nothing here is
 * remembered, so every recomposition of this function builds fresh item objects before the content
 * lambda runs beneath them.
 */
package com.quanerex.android.andesui.compose.components.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quanerex.android.andesui.compose.components.button.ButtonColors
import com.quanerex.android.andesui.compose.components.button.ButtonConfig
import com.quanerex.android.andesui.compose.components.button.ButtonItem
import com.quanerex.android.andesui.compose.components.button.ButtonLocals
import com.quanerex.android.andesui.compose.components.button.default
import com.quanerex.android.andesui.compose.components.emptystate.EmptyStateConfig
import com.quanerex.android.andesui.compose.components.emptystate.EmptyStateContent
import com.quanerex.android.andesui.compose.components.emptystate.EmptyStateContentLocals
import com.quanerex.android.andesui.compose.components.emptystate.EmptyStateItem
import com.quanerex.android.andesui.compose.components.emptystate.EmptyStateLocals
import com.quanerex.android.andesui.compose.components.emptystate.EmptyStateTitle
import com.quanerex.android.andesui.compose.components.emptystate.default
import com.quanerex.android.andesui.compose.components.inputstepper.InputStepperItem
import com.quanerex.android.andesui.compose.components.inputstepper.InputStepperLocals
import com.quanerex.android.andesui.compose.components.inputstepper.InputStepperStyle
import com.quanerex.android.andesui.compose.components.moneyamount.MoneyAmountItem
import com.quanerex.android.andesui.compose.components.moneyamount.MoneyAmountLocals
import com.quanerex.android.andesui.compose.components.moneyamount.MoneyAmountStyle
import com.quanerex.android.andesui.compose.components.moneyamount.MoneyAmountTextConfig
import com.quanerex.android.andesui.compose.components.progress.ProgressColors
import com.quanerex.android.andesui.compose.components.progress.ProgressItem
import com.quanerex.android.andesui.compose.components.progress.ProgressLocals
import com.quanerex.android.andesui.compose.components.progress.ProgressSizes
import com.quanerex.android.andesui.compose.components.theme.typography.AndesTypographyStyles
import com.quanerex.android.andesui.compose.components.thumbnail.ThumbnailColors
import com.quanerex.android.andesui.compose.components.thumbnail.ThumbnailItem
import com.quanerex.android.andesui.compose.components.thumbnail.ThumbnailLocals
import com.quanerex.android.andesui.compose.components.thumbnail.ThumbnailStyle
import com.quanerex.android.andesui.compose.components.thumbnail.default
import com.quanerex.android.andesui.compose.components.thumbnail.defaultThumbnailStyle

/**
 * Provides the default style of each component, built from the current theme colors and typography.
 */
@Composable
internal fun AndesThemeContent(content: @Composable () -> Unit) {
    // All seven locals are bound in a single provider, so content sees every default at once, and
    // any nested provider for one of these locals overrides it only inside that subtree. Most
    // styles are passed positionally: InputStepperStyle alone gets 28 arguments, mostly Dp values,
    // so reordering or inserting constructor parameters would shift values silently without a type
    // error. The empty-state media thumbnail is built from defaultThumbnailStyle(), not from the
    // ThumbnailLocals value here, so changing one does not change the other. The empty-state title
    // disables font padding and uses Trim.None on its label style.
    CompositionLocalProvider(
        ProgressLocals provides ProgressItem(
            ProgressSizes(
                3.dp,
                ProgressSizes.DefaultSize,
                AndesTypographyStyles.labelStyle,
                13.dp,
            ),
            ProgressColors(
                AndesThemeValues.colors.primaryColor,
                AndesThemeValues.colors.secondaryColor,
                AndesThemeValues.colors.textColor,
            ),
        ),
        ButtonLocals provides ButtonItem(
            colors = ButtonColors.default(),
            config = ButtonConfig.default(),
        ),
        ThumbnailLocals provides ThumbnailItem(
            style = ThumbnailStyle(
                48.dp,
                24.dp,
                RoundedCornerShape(4.dp),
                1.dp,
                15.dp,
                13.dp,
                6.dp,
                AndesThemeValues.typography.primaryTextStyle.copy(fontSize = 20.sp, lineHeight = 20.sp),
            ),
            colors = ThumbnailColors.default(),
        ),
        EmptyStateLocals provides EmptyStateItem(
            config = EmptyStateConfig.default(),
        ),
        EmptyStateContentLocals provides EmptyStateContent(
            title = EmptyStateTitle(
                12.dp,
                AndesTypographyStyles.labelStyle.copy(
                    color = AndesThemeValues.colors.textColor,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.c,
                        trim = LineHeightStyle.Trim.None,
                    ),
                ),
            ),
            media = ThumbnailItem(
                style = defaultThumbnailStyle(),
                colors = ThumbnailColors.default(),
            ),
        ),
        InputStepperLocals provides InputStepperItem(
            style = InputStepperStyle(
                48.dp,
                4.dp,
                4.dp,
                4.dp,
                AndesThemeValues.typography.primaryTextStyle,
                AndesThemeValues.typography.primaryTextStyle,
                6.dp,
                1.dp,
                AndesThemeValues.typography.secondaryTextStyle,
                AndesThemeValues.typography.primaryTextStyle,
                AndesThemeValues.typography.secondaryTextStyle.copy(fontSize = 13.sp),
                12.dp,
                20.dp,
                4.dp,
                2.dp,
                2.dp,
                4.dp,
                40.dp,
                32.dp,
                1f,
                40.dp,
                32.dp,
                6.dp,
                6.dp,
                4.dp,
                6.dp,
                12.dp,
                3.dp,
            ),
        ),
        MoneyAmountLocals provides MoneyAmountItem(
            style = MoneyAmountStyle(
                AndesThemeValues.typography.primaryTextStyle.copy(lineHeight = 20.sp),
                AndesThemeValues.typography.primaryTextStyle.copy(fontSize = 10.sp, lineHeight = 10.5.sp),
                AndesThemeValues.typography.primaryTextStyle.copy(
                    color = AndesThemeValues.colors.secondaryTextColor,
                    fontSize = 10.sp,
                    lineHeight = 12.5.sp,
                ),
                4.dp,
                3.dp,
                1.dp,
                4.dp,
                1.dp,
                13.dp,
                4.dp,
            ),
            text = MoneyAmountTextConfig(
                "",
                AndesThemeValues.colors.textColor,
                AndesThemeValues.colors.secondaryTextColor,
                false,
            ),
        ),
    ) {
        // content runs inside the provider lambda, so any read of these locals within it resolves
        // to the values above. A composable placed outside AndesThemeContent does not receive
        // them. CompositionLocalProvider adds no layout node of its own, so content is emitted
        // directly into the caller's layout. The whole tree under content also recomposes against
        // whatever new item objects are built when this function recomposes.
        content()
    }
}
