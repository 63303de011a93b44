package com.quanerex.android.cash_rails.map.presentation.insitu.component.step

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_face.b5
import com.quanerex.android.cash_rails.map.ResourceIds
import com.quanerex.android.cash_rails.map.databinding.InsituStepComponentBinding
import com.quanerex.android.cash_rails.map.presentation.insitu.model.StepAttrs

/**
 * A custom [LinearLayout] view that displays a single step in an in-situ guide.
 *
 * This view is responsible for rendering a step's bullet point
 * and its descriptive text based on the provided [StepAttrs] model. It inflates the
 * `cash_rails_map_insitu_step_component` layout.
 *
 * @constructor Creates a [StepView] with the given [context], [attrs], and [defStyleAttr].
 *
 * @see StepAttrs
 * @see StepsContainerView
 */
internal class StepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: InsituStepComponentBinding

    init {
        val view: View = LayoutInflater.from(context).inflate(
            ResourceIds.cash_rails_map_insitu_step_component,
            this,
            false
        )
        addView(view)
        binding = InsituStepComponentBinding.bind(view)
    }

    /**
     * Runs on every render, so visibility is recomputed each time rather than staying as the
     * previous step left it.
     */
    private fun setupStepBullet(bullet: String) {
        with(binding.stepBullet) {
            // An empty bullet hides the view with GONE, so it takes no space and the label sits
            // where the bullet would be.
            if (bullet.isNotEmpty()) {
                b5.e(bullet, this)
                visibility = VISIBLE
            } else {
                visibility = GONE
            }
        }
    }

    private fun setupStepLabel(label: String) {
        with(binding.stepLabel) {
            b5.g(label, this)
        }
    }

    /**
     * The bullet may be hidden, but the label is always passed on, even when the text is empty.
     */
    fun render(stepAttrs: StepAttrs) {
        setupStepBullet(stepAttrs.bullet)
        setupStepLabel(stepAttrs.text)
    }
}
