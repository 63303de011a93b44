/*
 * Inflates a steps layout into this LinearLayout and, on each bindSteps call, builds one
 * StepComponent per step and appends it to the container view inside that layout, keeping the list
 * order. Callers construct the component and then bind; nothing here removes earlier children, so
 * a second bind adds further steps after the first ones.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.component.stepscontainer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.cash_rails.map.MapLayoutResources
import com.quanerex.android.cash_rails.map.databinding.StepsContainerBinding
import com.quanerex.android.cash_rails.map.presentation.insitu.component.step.StepComponent
import com.quanerex.android.cash_rails.map.presentation.insitu.model.ComponentAttrs

internal class StepsContainerComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: StepsContainerBinding

    init {
        // Inflating with attachToRoot false returns the inflated view itself, so it can be added
        // explicitly and handed to the binding.
        val view = LayoutInflater.from(context).inflate(
            MapLayoutResources.cash_rails_map_insitu_steps_container_component,
            this,
            false
        )
        addView(view)
        binding = StepsContainerBinding.bind(view)
    }

    fun bindSteps(stepsAttrs: ComponentAttrs.StepsChildAttrs) {
        setupSteps(stepsAttrs)
    }

    private fun setupSteps(stepsAttrs: ComponentAttrs.StepsChildAttrs) {
        // map is used only for its side effect and its result is discarded; an empty steps list
        // adds no children.
        stepsAttrs.steps.map { step ->
            val stepWidget = StepComponent(context)
            stepWidget.updateStep(step)
            binding.stepsContainer.addView(stepWidget)
        }
    }
}
