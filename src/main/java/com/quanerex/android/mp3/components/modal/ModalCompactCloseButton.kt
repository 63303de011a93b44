/*
 * Draws a 24dp rounded close button for a modal. The outer box sizes it, clips it and tags it for
 * tracking. Inside it, a clickable background layer handles taps with a custom ripple colour and
 * carries the spoken label, and a tinted close icon is drawn over it.
 */
@file:Suppress("DEPRECATION_ERROR") // RippleTheme/LocalRippleTheme are kept; Compose 1.7+ marks them deprecated with level ERROR.

package com.quanerex.android.mp3.components.modal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.R
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.skeleton.clickableWhenReady
import com.quanerex.android.mp3.components.tracking.printableSubcomponent
import com.quanerex.android.mp3.components.tracking.subcomponent.FujiModalSubcomponent
import com.quanerex.android.mp3.components.utils.ClickRipple
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Close button internal composable.
 */
@Composable
internal fun ModalCompactCloseButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The label is resolved during composition and set on the clickable layer, since the icon
    // below is given null accessibility text.
    val closeButtonButtonLabel = stringResource(id = R.string.mp3_components_close)
    // The clip bounds both the inner background and its ripple to the rounded corners.
    Box(
        modifier = modifier
            .size(24.dp)
            .clip(RoundedCornerShape(FujiTheme.borders.radius300))
            .printableSubcomponent(FujiModalSubcomponent.DismissButton),
    ) {
        // The ripple colour applies to the clickable inside this scope; the deprecated ripple API
        // here is why the file suppresses DEPRECATION_ERROR.
        CompositionLocalProvider(LocalRippleTheme provides ClickRipple(FujiTheme.colors.interactiveFillMuteActive)) {
            // matchParentSize fills the 24dp box without changing its measured size.
            Box(
                Modifier
                    .matchParentSize()
                    .background(FujiTheme.colors.backgroundPrimary)
                    .clickableWhenReady(onClick = onClick)
                    .semantics(mergeDescendants = false) { contentDescription = closeButtonButtonLabel },
            )
            // Declared after the background layer, so the icon draws on top of it.
            FujiImage(
                properties = FujiImageProperties(
                    FujiImageSource.Icon.Close(),
                    accessibilityText = null,
                    colorFilter = ColorFilter.tint(FujiTheme.colors.iconPrimary),
                ),
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
