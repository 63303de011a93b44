/*
 * Renders a circular progress indicator from Fuji properties by translating them into the
 * arguments of the Andes circular indicator. The whole body runs inside a performance trace keyed
 * to the properties. Progress, content type, optional counter text, optional label and variant are
 * each derived from the properties first, then passed together in one call to the Andes component.
 */
package com.quanerex.android.mp3.components.progressindicator.circular

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorCircular
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorCircularVariant
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorStyleDefaults
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularContentType
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.progressindicator.FujiProgressIndicatorProperties
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties

@Composable
fun ProgressIndicatorCircular(
    properties: FujiProgressIndicatorProperties.Circular,
    modifier: Modifier = Modifier,
) {
    // Every value below is computed inside the trace block, so its work is included in the traced
    // section.
    FujiComposePerformance.Trace("FujiProgressIndicatorCircular", properties) {
        // Progress is a percentage; the indicator expects a 0..1 fraction.
        val value: (() -> Float)? = properties.progress?.let {
            // The progress is truncated to an integer before division, so 42.7 becomes 42 and the
            // lambda returns 0.42; a null progress yields a null lambda instead of a fraction.
            val localProgress = it.toInt()
            val result: () -> Float = {
                localProgress.toFloat() / 100
            }
            result
        }
        // Counter maps to NEGATIVE, Icon to SECONDARY, and no variation to PRIMARY.
        val contentType: AndesProgressIndicatorCircularContentType = when (
            val contentVariation = properties.contentVariation
        ) {
            is FujiProgressCircularContentVariation.Counter -> AndesProgressIndicatorCircularContentType.NEGATIVE
            is FujiProgressCircularContentVariation.Icon -> AndesProgressIndicatorCircularContentType.SECONDARY
            null -> AndesProgressIndicatorCircularContentType.PRIMARY
        }
        // Counter content exists only for a Counter variation whose text is non-null and
        // non-blank; otherwise it is null. The Float argument passed in is not used, so the
        // counter shows fixed text rather than the live progress.
        val counterContent: (@Composable (Float) -> Unit)? = (properties.contentVariation as? FujiProgressCircularContentVariation.Counter)?.let { counter ->
            counter.text?.takeIf { it.isNotBlank() }?.let { text ->
                val result: @Composable (Float) -> Unit = { it: Float ->
                    FujiText(
                        properties = FujiTextProperties(
                            text = text,
                            style = properties.getCounterFontSize(),
                            color = properties.getTextColor(),
                            ignoreTextTags = false
                        )
                    )
                    Unit
                }
                result
            }
        }
        // Unlike the counter text, the label is used whenever it is non-null, even if blank.
        val content: (@Composable () -> Unit)? = properties.label?.let { label ->
            val result: @Composable () -> Unit = {
                FujiText(
                    properties = FujiTextProperties(
                        text = label,
                        style = properties.getLabelFontSize(),
                        color = properties.getTextColor()
                    )
                )
                Unit
            }
            result
        }
        // The modifier is wrapped so the skeleton placeholder takes a circular shape matching the
        // indicator.
        AndesProgressIndicatorCircular(
            modifier = modifier.fujiSkeletonable(CircleShape),
            progress = value,
            contentType = contentType,
            size = properties.getAndesSize(),
            color = properties.getAndesColor(),
            // The inverse background draws the indicator as the overlay variant.
            andesProgressIndicatorCircularVariant = if (
                properties.getBackgroundType() == AndesProgressIndicatorStyleDefaults.inverseBackgroundType
            ) {
                AndesProgressIndicatorCircularVariant.Overlay
            } else {
                AndesProgressIndicatorCircularVariant.Default
            },
            content = counterContent,
            label = content
        )
    }
}
