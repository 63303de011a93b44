@file:JvmName("AndesBottomSheetHeaderKt")
package com.quanerex.android.andes.components.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.bottomsheet.header.AndesBottomSheetHeaderActionType
import com.quanerex.android.andes.components.bottomsheet.header.AndesBottomSheetHeaderStyle
import com.quanerex.android.andes.components.bottomsheet.header.BottomSheetHeaderLocals.Companion.LocalBottomSheetHeaderStyle
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.text.LocalAndesTextStyle

/**
 * Header row of a bottom sheet, built from slots.
 *
 * @param modifier The modifier to apply to the header row.
 * @param actionType The kind of trailing action: the width kept for [actionComposable] at the end,
 * so a long title wraps before it. [AndesBottomSheetHeaderActionType.Zero] keeps no width.
 * @param actionComposable The trailing action (a close button, for example), or null for none.
 * @param titleComposable The title, drawn with the header's title text style in the width left.
 * @param navigationComposable The leading navigation (a back button, for example), or null.
 * @param style A custom header style, laid over the one the theme provides.
 */
@Composable
fun AndesBottomSheetHeader(
    modifier: Modifier = Modifier,
    actionType: AndesBottomSheetHeaderActionType = AndesBottomSheetHeaderActionType.Zero,
    actionComposable: (@Composable () -> Unit)? = null,
    titleComposable: (@Composable () -> Unit)? = null,
    navigationComposable: (@Composable () -> Unit)? = null,
    style: AndesBottomSheetHeaderStyle? = null,
) {
    // The action type goes into the style merge, so a custom style can't drop the action's width.
    val headerStyle = mergeStyles(
        LocalBottomSheetHeaderStyle,
        AndesBottomSheetHeaderStyle(headerActionType = actionType),
        style ?: LocalBottomSheetHeaderStyle.current
    )
    val size = headerStyle.size

    // A header with no slot at all takes no room.
    if (titleComposable == null && actionComposable == null && navigationComposable == null) {
        return
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(headerStyle.color.backgroundColor)
            .padding(
                start = size.paddingStart.orZero(),
                top = size.paddingTop.orZero(),
                end = size.paddingEnd.orZero(),
                bottom = size.paddingBottom.orZero()
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (navigationComposable != null) {
            navigationComposable()
            // The gap after the navigation is the one the header keeps below its icon.
            Spacer(Modifier.width(size.iconSpacing.orZero()))
        }

        Box(modifier = Modifier.weight(1f)) {
            if (titleComposable != null) {
                CompositionLocalProvider(
                    LocalAndesTextStyle provides size.titleStyle.copy(
                        color = headerStyle.color.titleColor,
                        maxLines = size.titleMaxLines.takeIf { it > 0 }
                    )
                ) {
                    titleComposable()
                }
            }
        }

        if (actionComposable != null) {
            // Zero's size is Dp.Unspecified: then the action takes only its own width.
            val actionWidth = headerStyle.headerActionType.size
            Box(
                modifier = if (actionWidth.value.isNaN()) Modifier else Modifier.widthIn(min = actionWidth),
                contentAlignment = Alignment.CenterEnd
            ) {
                actionComposable()
            }
        }
    }
}

/** An unset (NaN) dimension counts as no padding. */
private fun Dp.orZero(): Dp = if (value.isNaN()) 0.dp else this
