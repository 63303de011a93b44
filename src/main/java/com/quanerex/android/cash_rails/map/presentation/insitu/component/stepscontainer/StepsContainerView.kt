package com.quanerex.android.cash_rails.map.presentation.insitu.component.stepscontainer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.cash_rails.map.ResourceIds
import com.quanerex.android.cash_rails.map.databinding.InsituStepsContainerComponentBinding
import com.quanerex.android.cash_rails.map.presentation.insitu.component.step.StepView
import com.quanerex.android.cash_rails.map.presentation.insitu.model.ChildAttrs

/**
 * A container view that displays a list of [StepView]s, representing the steps in an in-situ guide.
 *
 * This view is responsible for inflating the layout that holds the steps container and for dynamically
 * adding [StepView] instances for each step provided in the [ChildAttrs.StepsChildAttrs] model.
 *
 * @see StepView
 * @see ChildAttrs.StepsChildAttrs
 */
internal class StepsContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: InsituStepsContainerComponentBinding

    init {
        val view: View = LayoutInflater.from(context).inflate(
            ResourceIds.cash_rails_map_insitu_steps_container_component,
            this,
            false
        )
        addView(view)
        binding = InsituStepsContainerComponentBinding.bind(view)
    }

    private fun setupSteps(attrs: ChildAttrs.StepsChildAttrs) {
        // Adds one StepView per step, in list order; an empty list adds nothing.
        attrs.steps.forEach {
            // Built with this view's context, so each step inherits the same theme.
            val stepView = StepView(context)
            stepView.render(it)
            // Existing children are never removed here, so each render call appends after any
            // steps already in the container.
            binding.container.addView(stepView)
        }
    }

    /**
     * Each call adds a new set of steps.
     */
    fun render(stepsChildAttrs: ChildAttrs.StepsChildAttrs) {
        setupSteps(stepsChildAttrs)
    }
}
