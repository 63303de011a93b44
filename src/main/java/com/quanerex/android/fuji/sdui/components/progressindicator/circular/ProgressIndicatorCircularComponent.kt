/*
 * Renders a server-driven circular progress indicator by turning a serialized params object into
 * one design-system ProgressIndicator call. Render reads each optional field of params. It maps
 * the module's own size, color and background enums by name onto the design system's enums. When a
 * field is null it uses a fixed default instead. A present progress value makes the indicator
 * determinate, and without one no progress function is passed.
 */
package com.quanerex.android.fuji.sdui.components.progressindicator.circular

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.progressIndicator.CircularBackground
import com.quanerex.android.andes.components.progressIndicator.ProgressIndicator
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularColor
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularSize
import com.quanerex.android.andes.components.text.Text
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import kotlinx.serialization.Serializable

/**
 * Progress indicator circular model.
 *
 * @property id The unique identifier of the component.
 * @property params The parameters associated to the component.
 * @property commonParams The common SDUI params.
 */
@FujiSDUIComponentType("progress_indicator_circular")
@Serializable
data class ProgressIndicatorCircularComponent(
    override val id: String,
    override val params: ProgressIndicatorCircularParams,
    override val commonParams: FujiCommonParams = FujiCommonParams()
) : FujiSDUIComponent<ProgressIndicatorCircularParams> {
    companion object {
        /**
         * Fallback for the icon flag when params.icon is null, so the icon shows unless the server
         * sends false.
         */
        const val ANDES_DEFAULT_ICON = true
    }

    @Composable
    override fun Render(modifier: Modifier) {
        // The title and text slots are passed only when their strings are present; otherwise they
        // stay null.
        ProgressIndicator(
            modifier = modifier,
            progressFunction = params.progress?.let { progress ->
                val floatProgress = progress.toFloat()
                // Keyed on the float value, so the same lambda is reused across recompositions
                // until the progress changes; for example, a progress of 0.5 keeps one lambda
                // returning 0.5f until a new value arrives.
                remember(floatProgress) {
                    { floatProgress }
                }
            },
            value = params.icon ?: ANDES_DEFAULT_ICON,
            size = when (params.size) {
                ProgressIndicatorCircularSize.X_SMALL ->
                    AndesProgressIndicatorCircularSize.X_SMALL
                ProgressIndicatorCircularSize.SMALL ->
                    AndesProgressIndicatorCircularSize.SMALL
                ProgressIndicatorCircularSize.MEDIUM ->
                    AndesProgressIndicatorCircularSize.MEDIUM
                ProgressIndicatorCircularSize.LARGE ->
                    AndesProgressIndicatorCircularSize.LARGE
                ProgressIndicatorCircularSize.X_LARGE ->
                    AndesProgressIndicatorCircularSize.X_LARGE
                // A missing size falls back to the design system's DEFAULT rather than to any of
                // the five explicit sizes.
                null -> AndesProgressIndicatorCircularSize.DEFAULT
            },
            color = when (params.color) {
                ProgressIndicatorCircularColor.BRAND ->
                    AndesProgressIndicatorCircularColor.BRAND
                ProgressIndicatorCircularColor.MONO ->
                    AndesProgressIndicatorCircularColor.MONO
                ProgressIndicatorCircularColor.INVERTED ->
                    AndesProgressIndicatorCircularColor.INVERTED
                // A null color maps to STANDARD, which has no counterpart in the params color
                // enum.
                null -> AndesProgressIndicatorCircularColor.STANDARD
            },
            background = params.background?.let { background ->
                when (background) {
                    // Only a non-null background reaches this mapping; a null background becomes
                    // TRANSPARENT through the elvis below.
                    ProgressIndicatorCircularBackgroundType.COLORED ->
                        CircularBackground.COLORED
                    ProgressIndicatorCircularBackgroundType.MUTED ->
                        CircularBackground.MUTED
                    ProgressIndicatorCircularBackgroundType.INVERTED ->
                        CircularBackground.INVERTED
                }
            } ?: CircularBackground.TRANSPARENT,
            title = params.title?.let { { _: Float -> Text(it) } },
            text = params.text?.let { { Text(it) } }
        )
    }
}
