/*
 * Binds a slider brick to a Material Slider. Each data update rebuilds the slider's range, step,
 * value, label and change listener in bindData. A move by the user then writes the value into the
 * brick's data, passes it to the form manager for validation and runs onChange.
 */
package com.quanerex.android.flox.andes_components.andes_slider

import android.view.View
import androidx.lifecycle.Observer
import com.google.android.material.slider.Slider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * "flox:andes_slider": a slider between min and max (in steps, when given) whose value goes to
 * the brick's form; a change runs onChange. The thumb label shows the value with the affix's
 * prefix and suffix.
 */
class AndesSliderBrickViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View? = flox.safeActivity?.let { Slider(it) }

    override fun build(flox: Flox, floxBrick: FloxBrick<*>): View? = build(flox)

    @Suppress("UNCHECKED_CAST")
    override fun bind(flox: Flox, view: View, floxBrick: FloxBrick<*>) {
        val slider = view as? Slider ?: return
        val activity = flox.safeActivity ?: return
        val brick = floxBrick as FloxBrick<AndesSliderBrickData>
        brick.liveData?.observe(activity, Observer<Any?> { data ->
            (data as? AndesSliderBrickData)?.let { bindData(flox, slider, brick, it) }
        })
    }

    private fun bindData(flox: Flox, slider: Slider, brick: FloxBrick<AndesSliderBrickData>, data: AndesSliderBrickData) {
        val min = data.min ?: DEFAULT_MIN
        // Slider needs valueTo above valueFrom, so max is raised to at least min plus one: min 10
        // with max 5 gives max 11.
        val max = (data.max ?: DEFAULT_MAX).coerceAtLeast(min + 1f)
        // Listeners are cleared first so that repeated updates do not stack them, and so the value
        // set below does not reach the form.
        slider.clearOnChangeListeners()
        slider.valueFrom = min
        slider.valueTo = max
        // steps splits the range evenly: 0 to 100 in 4 steps gives a step of 25. Zero or negative
        // steps are ignored.
        data.steps?.takeIf { it > 0 }?.let { steps -> slider.stepSize = (max - min) / steps }
        // A value outside the range is clamped: 150 with max 100 becomes 100.
        slider.value = (data.value ?: min).coerceIn(min, max)
        slider.isEnabled = data.enabled ?: true
        slider.contentDescription = listOfNotNull(data.label, data.accessibilityContentSuffix).joinToString(" ").ifEmpty { null }
        val affix = data.affix
        slider.setLabelFormatter { value ->
            data.thumbText ?: "${affix?.prefix.orEmpty()}${formatValue(value)}${affix?.suffix.orEmpty()}"
        }
        // Only moves made by the user are reported. The listener holds this update's data, so the
        // onChange it runs is the latest one.
        slider.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                brick.data?.value = value
                flox.formManager.updateBrickValueAfterValidate(brick, value, flox::performEvent)
                data.onChange?.let(flox::performEvent)
            }
        }
    }

    /**
     * Whole values drop the decimal part: 5.0 shows as "5" and 5.5 as "5.5".
     */
    private fun formatValue(value: Float): String =
        if (value == value.toLong().toFloat()) value.toLong().toString() else value.toString()

    private companion object {
        const val DEFAULT_MIN = 0f
        const val DEFAULT_MAX = 100f
    }
}
