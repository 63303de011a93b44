package com.quanerex.android.mp3.components.thumbnail.simple

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Colors are composable lambdas, so they are read from FujiTheme at composition rather than fixed
 * when the enum loads. Only NEUTRAL uses the disabled flag; QUIET and LOUD return the same content
 * color either way.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
/**
 * <b>FujiThumbnailSimpleHierarchy</b> is used to configure the visual hierarchy of a simple thumbnail.
 *
 */
enum class FujiThumbnailSimpleHierarchy(
    internal val containerColor: @Composable () -> Color,
    internal val contentColor: @Composable (FujiThumbnailContent, Boolean) -> Color,
) {
    /**
     * Visual style hierarchy.
     *
     * This hierarchy uses background primary color for the container.
     */
    NEUTRAL(
        containerColor = { FujiTheme.colors.backgroundPrimary },
        contentColor = { content, disabled ->
            when (content) {
                is FujiThumbnailContent.Text ->
                    if (disabled) {
                        // Text content takes text tokens, whether enabled or disabled.
                        FujiTheme.colors.textDisabled
                    } else {
                        FujiTheme.colors.textPrimary
                    }
                else ->
                    if (disabled) {
                        // Every content type other than Text falls into this branch and takes icon
                        // tokens.
                        FujiTheme.colors.iconDisabled
                    } else {
                        FujiTheme.colors.iconPrimary
                    }
            }
        },
    ),

    /**
     * Visual style hierarchy.
     *
     * This hierarchy uses interactive fill quiet default color for the container.
     */
    QUIET(
        containerColor = { FujiTheme.colors.interactiveFillQuietDefault },
        contentColor = { content, _ ->
            when (content) {
                is FujiThumbnailContent.Text ->
                    FujiTheme.colors.textAccent
                else ->
                    FujiTheme.colors.iconAccent
            }
        },
    ),

    /**
     * Visual style hierarchy.
     *
     * This hierarchy uses fill accent color for the container.
     */
    LOUD(
        containerColor = { FujiTheme.colors.fillAccent },
        contentColor = { content, _ ->
            when (content) {
                is FujiThumbnailContent.Text ->
                    FujiTheme.colors.textInverse
                else ->
                    FujiTheme.colors.iconInverse
            }
        },
    ),
}
