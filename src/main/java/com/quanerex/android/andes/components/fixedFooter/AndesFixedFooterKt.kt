@file:JvmName("AndesFixedFooterKt")
package com.quanerex.android.andes.components.fixedFooter

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.foundation.background
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.utils.boxShadow

/**
 * Displays a [header] and a [footer] within a fixed layout with customizable [style].
 *
 *
 *
 * Sample view with header or footer:
 *
 * ```kotlin
 *  AndesFixedFooter(
 *  header = { HeaderContent() },
 *  style = AndesFixedFooterStyle.DEFAULT,
 *  footer = { FooterContent() },
 *  modifier = Modifier.padding(16.dp),
 *  showShadow = true,
 *  scrollState = null
 *  )
 * ```
 *
 * The given [style] is merged with the one provided through [LocalFixedFooterStyle].
 *
 * @param header header slot of this fixed footer.
 * @param footer footer slot of this fixed footer.
 * @param modifier modifier.
 * @param style fixed footer style to draw fixed footer.
 * @param showShadow if true the shadow is drawn when [scrollState] is null or its [ScrollState.value] is smaller than [ScrollState.maxValue]
 * @param scrollState controls [showShadow] state based of its [ScrollState.value] smaller than [ScrollState.maxValue]
 */
@Composable
public fun AndesFixedFooter(
    header: (@Composable () -> Unit)?,
    footer: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier,
    style: AndesFixedFooterStyle = AndesFixedFooterStyle.DEFAULT,
    showShadow: Boolean = true,
    scrollState: ScrollState? = null,
) {
    val mergedStyle = mergeStyles(LocalFixedFooterStyle, AndesFixedFooterStyle.DEFAULT, style)

    AndesFixedFooterBase(header, footer, componentName(modifier, true, "AndesFixedFooter"), mergedStyle, showShadow, scrollState)
}

@Composable
fun AndesFixedFooterBase(
    header: (@Composable () -> Unit)?,
    footer: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier,
    style: AndesFixedFooterStyle,
    showShadow: Boolean = true,
    scrollState: ScrollState? = null,
) {
    // With neither slot present nothing is emitted, not even the background or shadow.
    if (header == null && footer == null) return
    // The shadow is hidden once scrolled to the end. With value 300 and maxValue 300 it is off. A
    // scrollState whose maxValue is 0 (content fits) also hides it.
    val isShadowEnable = showShadow && (scrollState == null || scrollState.value < scrollState.maxValue)

    val color = style.color
    val size = style.size

    // The shadowed modifier is rebuilt only when a shadow input changes. The background is
    // appended outside remember, so a background color change still takes effect.
    val borderModifier = remember(isShadowEnable, color.shadowColor, size.shadowElevation, size.shadowBlurRadius, size.shadowOffset) {
        if (isShadowEnable) {
            modifier.boxShadow(
                color = color.shadowColor,
                blurRadius = size.shadowBlurRadius,
                spreadRadius = size.shadowElevation,
                offset = size.shadowOffset,
            )
        } else {
            modifier
        }
    }.background(color.backgroundColor)

    Box(modifier = borderModifier) {
        // spacedBy puts a borderWidth gap only between children, so it appears only when both
        // header and footer are shown.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(size.borderWidth),
        ) {
            header?.let {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = size.topSpacing,
                            start = size.startSpacing,
                            bottom = size.bottomSpacing,
                            end = size.endSpacing,
                        ),
                ) {
                    it.invoke()
                }
            }
            // The footer uses the small, large, medium and extra-large spacings, not the header's
            // top, start, bottom and end spacings.
            footer?.let {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = size.smallSpacing,
                            start = size.largeSpacing,
                            bottom = size.mediumSpacing,
                            end = size.extraLargeSpacing,
                        ),
                ) {
                    it.invoke()
                }
            }
        }
    }
}
