/*
 * Renders a continuous slider brick from its data model. It builds a float range from optional
 * bounds and keeps the shown value in local Compose state, passed through coerceValue for that
 * range. Content wires the brick's state, one shared BrickDeclarativeProvider and four
 * FieldContent slots into the private component. Each slider move updates local state first, then
 * calls a listener built from the brick, the data State and flox. With no reference brick id, the
 * reference slot shows the current value as an integer.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_slider.continuous.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.andes.components.slider.AndesSlider
import com.quanerex.android.andes.components.slider.AndesSliderType
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.flox.andes_components_declarative.andes_radio_button.utils.FieldContent
import com.quanerex.android.flox.andes_components_declarative.andes_slider.continuous.model.AndesSliderContinuousBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_slider.continuous.utils.coerceValue
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesSliderContinuousBrickBuilder : BrickContent<AndesSliderContinuousBrickData> {

    @Composable
    private fun AndesSliderContinuousComponent(
        data: AndesSliderContinuousBrickData,
        onValueChange: (Float) -> Unit,
        modifier: Modifier,
        labelContent: @Composable () -> Unit,
        referenceContent: @Composable () -> Unit,
        leftContent: @Composable () -> Unit,
        rightContent: @Composable () -> Unit,
    ) {
        // Keyed only on the two bounds, so the range is rebuilt only when one changes. Missing
        // bounds default to 0 and 100: a null range gives 0f..100f, and min 20 with no max gives
        // 20f..100f.
        val valueRange = remember(data.range?.min, data.range?.max) {
            val minValue = data.range?.min ?: 0f
            val maxValue = data.range?.max ?: 100f
            // An inverted range collapses to its minimum.
            if (minValue <= maxValue) {
                minValue.toFloat()..maxValue.toFloat()
            } else {
                minValue.toFloat()..minValue.toFloat()
            }
        }

        // Without a key, the value is seeded once and kept across recompositions, so later
        // external changes must arrive through the effect below.
        var sliderValue by remember {
            mutableStateOf(
                coerceValue(data.value, valueRange)
            )
        }

        // Re-runs whenever the incoming value or the range changes, writing the coerced data value
        // into local state. The inequality check skips a write when the slider already shows that
        // value.
        LaunchedEffect(data.value, valueRange) {
            val coercedValue = coerceValue(data.value, valueRange)
            if (sliderValue != coercedValue) {
                sliderValue = coercedValue
            }
        }

        val sliderType = remember(data.contentType) {
            // Uppercasing makes the match case-insensitive, so "icon" maps to TYPE_ICON. A null or
            // unrecognised string falls back to TYPE_NONE.
            when (data.contentType?.uppercase()) {
                "TEXT" -> AndesSliderType.TYPE_TEXT
                "ICON" -> AndesSliderType.TYPE_ICON
                "NONE" -> AndesSliderType.TYPE_NONE
                else -> AndesSliderType.TYPE_NONE
            }
        }

        // An absent enabled flag leaves the slider interactive.
        val isEnabled = data.enabled ?: true
        val accessibilityLabel = data.accessibilityLabel

        AndesSlider(
            value = sliderValue.toFloat(),
            onValueChange = remember(onValueChange) {
                { newValue: Float ->
                    sliderValue = newValue
                    // Local state is set before forwarding, so the thumb follows the drag without
                    // waiting for new data. The wrapper is remembered per onValueChange instance.
                    onValueChange(newValue)
                }
            },
            modifier = modifier,
            label = labelContent,
            references = if (data.referenceContentBrickId != null) {
                referenceContent
            } else {
                {
                    // toInt truncates toward zero, so a value of 42.9 is shown as "42".
                    AndesText(text = sliderValue.toInt().toString())
                }
            },
            valueRange = valueRange,
            sideContentType = sliderType,
            leadingContent = leftContent,
            trailingContent = rightContent,
            contentDescription = accessibilityLabel,
            enabled = isEnabled,
        )
    }

    @Composable
    override fun Content(
        data: State<AndesSliderContinuousBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesSliderContinuousBrickData>,
        modifier: Modifier,
    ) {
        // Remembered once for this composition and shared by the label, reference, left and right
        // slots.
        val brickDeclarativeProvider = remember { BrickDeclarativeProvider() }

        AndesSliderContinuousComponent(
            data = data.value,
            onValueChange = remember(data.value.onChange, data.value.enabled) {
                // Rebuilt only when onChange or enabled change. It is handed the State object
                // itself rather than data.value, so it can read values that arrive after it was
                // created.
                AndesSliderContinuousValueChangeListener(brick, data, flox)
            },
            modifier = modifier,
            labelContent = {
                FieldContent(
                    labelBrickId = data.value.labelBrickId,
                    label = data.value.label,
                    flox = flox,
                    brickDeclarativeProvider = brickDeclarativeProvider
                )
            },
            referenceContent = {
                FieldContent(
                    labelBrickId = data.value.referenceContentBrickId,
                    label = null,
                    flox = flox,
                    brickDeclarativeProvider = brickDeclarativeProvider
                )
            },
            leftContent = {
                FieldContent(
                    labelBrickId = data.value.leftContentBrickId,
                    label = null,
                    flox = flox,
                    brickDeclarativeProvider = brickDeclarativeProvider
                )
            },
            rightContent = {
                FieldContent(
                    labelBrickId = data.value.rightContentBrickId,
                    label = null,
                    flox = flox,
                    brickDeclarativeProvider = brickDeclarativeProvider
                )
            }
        )
    }

    /**
     * The getter returns ViewCompositionStrategy.Default on every read.
     */
    override val compositionStrategy: ViewCompositionStrategy get() {
        return ViewCompositionStrategy.Default
    }
}
