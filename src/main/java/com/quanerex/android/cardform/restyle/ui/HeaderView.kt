/*
 * Draws the card form's header, a back button plus a title, and picks a stacked or a single-row
 * layout from the available content height. Both layouts share the back button and fall back to a
 * generic app-bar title when the given title is empty. They differ in title hierarchy and spacing.
 */
package com.quanerex.android.cardform.restyle.ui

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quanerex.android.cardform.R
import com.quanerex.android.cardform.restyle.ui.util.contentHeight
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonBackgroundType
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.FujiButtonType
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.title.FujiTitle
import com.quanerex.android.mp3.components.title.FujiTitleHierarchy
import com.quanerex.android.mp3.components.title.FujiTitleProperties
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Renders an arrow icon button whose click first runs the caller's callback and then triggers
 * system back navigation.
 */
@Composable
private fun BackButton(
    type: FujiButtonBackgroundType = FujiButtonBackgroundType.DEFAULT,
    function: () -> Unit
) {
    // The owner can be absent from the composition, and then the dispatcher is null and a click
    // only runs the callback.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    FujiButton.Action(
        properties = FujiButtonProperties.Action(
            type = FujiButtonType.Icon(
                icon = FujiImageSource.Icon.ArrowLeft(),
                accessibilityText = stringResource(id = R.string.cardform_back)
            ),
            backgroundType = type,
            onClick = {
                function()
                dispatcher?.onBackPressed()
            }
        )
    )
}

@Composable
internal fun HeaderView(
    title: String,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    val contentHeight = contentHeight()
    Box {
        // Tall screens stack the back button above the title; short ones put them in one row.
        if (contentHeight >= 580) {
            // The threshold is inclusive. For example, a height of 580 or 600 gives the stacked
            // layout and 579 gives the row.
            VerticalHeader(title, onClose, modifier)
        } else {
            HorizontalHeader(title, onClose, modifier)
        }
    }
}

@Composable
internal fun HorizontalHeader(
    title: String,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied only to this outer row, not to the inner title row.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BackButton(function = onClose)

        // This row fills the width left after the back button, so the title is centered in that
        // remaining space rather than across the whole header.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            FujiTitle(
                properties = FujiTitleProperties(
                    text = title.ifEmpty { stringResource(id = R.string.cardform_generic_title_app_bar) },
                    hierarchy = FujiTitleHierarchy.SECTION_TITLE,
                    shouldMaintainLineHeightSpace = true
                )
            )
        }
    }
}

@Composable
internal fun VerticalHeader(
    title: String,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        BackButton(function = onClose)

        // The top padding separates the title from the button above it. The larger page-title
        // hierarchy is used here, while the row layout uses the section-title hierarchy.
        FujiTitle(
            modifier = Modifier.padding(top = FujiTheme.spacing.spacing600),
            properties = FujiTitleProperties(
                text = title.ifEmpty { stringResource(id = R.string.cardform_generic_title_app_bar) },
                hierarchy = FujiTitleHierarchy.PAGE_TITLE
            )
        )
    }
}
