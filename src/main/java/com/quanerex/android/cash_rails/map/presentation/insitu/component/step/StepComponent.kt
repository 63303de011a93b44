/*
 * Renders one step as an optional bullet plus a label, both taken from StepAttributes. updateStep
 * sets the bullet first and then the label, and the bullet view is hidden whenever its text is
 * empty.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.component.step

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_common.G3
import com.quanerex.android.cash_rails.map.MapLayoutResources
import com.quanerex.android.cash_rails.map.databinding.StepComponentBinding
import com.quanerex.android.cash_rails.map.presentation.insitu.model.StepAttributes

class StepComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: StepComponentBinding

    init {
        val view = LayoutInflater.from(context)
            .inflate(MapLayoutResources.cash_rails_map_insitu_step_component, this, false)
        addView(view)
        binding = StepComponentBinding.bind(view)
    }

    private fun setupStepBullet(bullet: String) {
        with(binding.stepBullet) {
            // An empty bullet such as "" collapses the bullet view with GONE, so it takes no
            // space. Any non-empty string is passed to G3.d and the view is made visible.
            if (bullet.isNotEmpty()) {
                G3.d(this, bullet)
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun setupStepLabel(text: String) {
        // The label is passed through even when it is empty, unlike the bullet, so the label view
        // is never hidden here.
        G3.f(binding.stepLabel, text)
    }

    fun updateStep(stepAttrs: StepAttributes) {
        setupStepBullet(stepAttrs.bullet)
        setupStepLabel(stepAttrs.label)
    }
}
