/*
 * Renders a Flox brick as a two-thumb range slider and passes user changes back to the Flox form
 * and event system. Content builds a remembered change callback and the FieldContent slots, then
 * hands them to AndesSliderRangeComponent. That component works out the bounds, keeps the current
 * selection in local Compose state and drives AndesSliderRange. A drag updates the local state
 * first, then calls the callback, which writes a "start,end" string to the form manager and fires
 * onChange when the brick is enabled. When the brick data changes, a LaunchedEffect resets the
 * local selection to the newly coerced value.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_slider.range.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.quanerex.android.andes.components.slider.AndesSliderRange
import com.quanerex.android.andes.components.slider.AndesSliderType
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.flox.andes_components_declarative.andes_radio_button.utils.FieldContent
import com.quanerex.android.flox.andes_components_declarative.andes_slider.range.model.AndesSliderRangeBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_slider.range.utils.coerceToRange
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

/**
 * Brick content for AndesSliderRangeBrickData; all rendering goes through Content, which the Flox
 * compose layer calls with the brick's data as observable State.
 */
class AndesSliderRangeBrickBuilder : BrickContent<AndesSliderRangeBrickData> {

    override val compositionStrategy: ViewCompositionStrategy
        get() = ViewCompositionStrategy.Default

    @Composable
    override fun Content(
        data: State<AndesSliderRangeBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesSliderRangeBrickData>,
        modifier: Modifier
    ) {
        // One provider is kept across recompositions and shared by all five FieldContent slots
        // below.
        val customProvider = remember { BrickDeclarativeProvider() }
        // Rebuilt only when onChange or enabled changes; inside, it still reads data.value at call
        // time, so it uses the latest brick data when a drag arrives.
        val floxActionInvoker = remember(data.value.onChange, data.value.enabled) {
            { newValue: ClosedFloatingPointRange<Float> ->
                val enabled = data.value.enabled ?: true
                // A null enabled counts as enabled, matching the enabled flag handed to the slider
                // itself.
                if (enabled) {
                    // The value is "start,end" with each bound truncated to Int. For example,
                    // 12.7..80.2 is stored as "12,80". It goes to the form before onChange runs, as
                    // the continuous slider does.
                    val rangeValue = "${newValue.start.toInt()},${newValue.endInclusive.toInt()}"
                    // flox::performEvent is passed as the callback the form manager uses for its
                    // own events.
                    flox.formManager.updateBrickValueAfterValidate(brick, rangeValue, flox::performEvent)
                    data.value.onChange?.let { flox.performEvent(it) }
                }
                Unit
            }
        }

        // Each slot renders its brick id through FieldContent; only the label slot also passes a
        // plain text label.
        AndesSliderRangeComponent(
            data = data.value,
            onChange = floxActionInvoker,
            modifier = modifier,
            labelContent = {
                FieldContent(
                    labelBrickId = data.value.labelBrickId,
                    label = data.value.label,
                    flox = flox,
                    brickDeclarativeProvider = customProvider
                )
            },
            minReferenceContent = {
                FieldContent(
                    labelBrickId = data.value.minReferenceBrickId,
                    label = null,
                    flox = flox,
                    brickDeclarativeProvider = customProvider
                )
            },
            maxReferenceContent = {
                FieldContent(
                    labelBrickId = data.value.maxReferenceBrickId,
                    label = null,
                    flox = flox,
                    brickDeclarativeProvider = customProvider
                )
            },
            beforeIconContent = {
                FieldContent(
                    labelBrickId = data.value.leftContentBrickId,
                    label = null,
                    flox = flox,
                    brickDeclarativeProvider = customProvider
                )
            },
            afterIconContent = {
                FieldContent(
                    labelBrickId = data.value.rightContentBrickId,
                    label = null,
                    flox = flox,
                    brickDeclarativeProvider = customProvider
                )
            }
        )
    }

    @Composable
    private fun AndesSliderRangeComponent(
        data: AndesSliderRangeBrickData,
        onChange: (ClosedFloatingPointRange<Float>) -> Unit,
        modifier: Modifier,
        labelContent: @Composable () -> Unit,
        minReferenceContent: @Composable () -> Unit,
        maxReferenceContent: @Composable () -> Unit,
        beforeIconContent: @Composable () -> Unit,
        afterIconContent: @Composable () -> Unit
    ) {
        // Defaults to 0..100; an inverted range collapses to its minimum.
        val baseRange = remember(data.range?.min, data.range?.max) {
            val min = data.range?.min ?: 0f
            val maxValue = data.range?.max ?: 100f
            // For example, range min 50 and max 20 gives 50..50, a slider with no room to move.
            val range = if (min <= maxValue) min..maxValue else min..min
            range
        }

        // Each bound goes through coerceToRange against baseRange; these two values only seed the
        // state created below.
        val validMin = data.value?.min.coerceToRange(baseRange)
        val validMax = data.value?.max.coerceToRange(baseRange)

        // Created once with no key, so later data changes reach it only through the LaunchedEffect
        // below. The effect runs after composition, so one composition can still show the previous
        // selection.
        val value = remember { mutableStateOf(validMin..validMax) }

        // Restarts whenever either value bound or the base range changes, and recomputes the
        // selection the same way as the initial values.
        LaunchedEffect(data.value?.min, data.value?.max, baseRange) {
            val newValidValue = data.value?.min.coerceToRange(baseRange)..
                data.value?.max.coerceToRange(baseRange)
            // Writes only when the coerced range differs, so an unchanged value causes no extra
            // state write or recomposition.
            if (value.value != newValidValue) {
                value.value = newValidValue
            }
        }

        // Remembered per contentType, so the string match runs only when contentType changes.
        val sliderType = remember(data.contentType) {
            // Matching ignores case. A null or unknown contentType falls back to TYPE_NONE.
            when (data.contentType?.uppercase()) {
                "TEXT" -> AndesSliderType.TYPE_TEXT
                "ICON" -> AndesSliderType.TYPE_ICON
                else -> AndesSliderType.TYPE_NONE
            }
        }

        // On a drag, the local state changes before onChange is forwarded, so the thumbs follow
        // the user even when the brick is disabled and the callback drops the form write.
        AndesSliderRange(
            value = value.value,
            onChange = { newValue ->
                if (value.value != newValue) value.value = newValue
                onChange(newValue)
            },
            modifier = modifier,
            range = baseRange,
            labelContent = labelContent,
            minReferenceContent = if (data.minReferenceBrickId != null) minReferenceContent else {
                {
                    // With no min reference brick, shows the current start truncated to Int; for
                    // example, 12.7 is shown as "12".
                    AndesText(
                        text = value.value.start.toInt().toString()
                    )
                }
            },

            maxReferenceContent = if (data.maxReferenceBrickId != null) maxReferenceContent
            else {
                {
                    // With no max reference brick, shows the current end truncated the same way;
                    // for example, 80.2 is shown as "80".
                    AndesText(
                        text = value.value.endInclusive.toInt().toString()
                    )
                }
            },

            type = sliderType,
            beforeIconContent = beforeIconContent,
            afterIconContent = afterIconContent,
            enabled = data.enabled ?: true,
            accessibilityLabel = data.accessibilityLabel,
            accessibilitySuffix = data.accessibilitySuffix,
        )
    }
}
