/*
 * Binds a stepped progress row and later moves it from timer values. bind applies margins, filled
 * and empty colors and height from the styles, sets initial progress from the first progress
 * child, and binds events to the indicator. bindValue maps a TimerValue onto a scale of 20 steps,
 * and setProgress is the shared path that sets the step count before moving the indicator.
 */
package com.mercadopago.android.prepaid.common.holders

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.mercadopago.android.prepaid.common.util.applyMargins
import com.quanerex.android.andes.components.progressIndicator.ProgressIndicatorAction
import com.quanerex.android.singleplayer.prepaid.databinding.ProgressIndicatorRowBinding
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.dto.Marker
import com.mercadopago.android.prepaid.common.dto.TimerValue
import com.mercadopago.android.prepaid.common.interfaces.ScreenActions
import kotlin.math.ceil

class ProgressIndicatorRowHolder(itemView: View, actionsInterface: ScreenActions) :
    BaseViewHolder2(itemView, actionsInterface) {

    lateinit var binding: ProgressIndicatorRowBinding

    /**
     * Only the key progress maps to the indicator; other keys go to the base holder.
     */
    override fun getView(key: String?): View? {
        if ("progress" == key) {
            return binding.andesProgressIndicator
        }

        return super.getView(key)
    }

    @SuppressLint("RestrictedApi")
    override fun bind(data: Any?, onRemoveRow: ProgressIndicatorAction) {
        val component = data as Component
        binding = ProgressIndicatorRowBinding.bind(itemView)

        component.styles?.let {
            applyMargins(binding.containerProgressIndicatorRow, it)
            binding.andesProgressIndicator.apply {
                it.progressIndicatorFilledColor?.let { color ->
                    setIndicatorTint(ContextCompat.getColor(context, color.color))
                }
                it.progressIndicatorEmptyColor?.let { color ->
                    setTrackTint(ContextCompat.getColor(context, color.color))
                }
                it.progressIndicatorHeight?.let { size ->
                    setSize(size.dpValue)
                }
            }
        }

        // Only the first progress child is read; setProgress truncates its number, so 7.9 becomes
        // 7.
        component.value?.components?.firstOrNull { it.type == "progress" }?.value?.number?.let {
            setProgress(it.toFloat())
        }

        component.events?.let { eventList ->
            bindEvents(eventList, binding.andesProgressIndicator, component.extraData)
        }
    }

    override fun bindValue(actionId: String?, value: Marker, key: String?, target: String?) {
        // Markers other than TimerValue, and timers without totalTime, are ignored.
        if (value is TimerValue) {
            value.totalTime?.let {
                //Formula de total progress = currTime * 20 / totTime
                val progress = (value.currentValue * INTEGRITY_PROGRESS_STEP_COUNT).toFloat() / it
                // A zero totalTime gives Infinity for a positive currentValue, which lands here as
                // 20, and NaN for zero, which fails every comparison and changes nothing.
                if(progress > INTEGRITY_PROGRESS_STEP_COUNT) {
                    setProgress(INTEGRITY_PROGRESS_STEP_COUNT)
                } else if(progress > MIN_PROGRESS_VALUE) {
                    // Fractions above 0.009 are rounded up, so 0.5 is passed as 1 instead of being
                    // dropped.
                    binding.andesProgressIndicator.c(ceil(progress).toInt())
                } else if (progress >= 0) {
                    // Values from 0 to 0.009 reach setProgress, where toInt yields 0, so only the
                    // step count is set; negative progress matches no branch.
                    setProgress(progress)
                }
            }
        }
    }

    /**
     * Accepts any Number and truncates it; only results from 1 to 20 reach the indicator, while
     * the step count is set on every call.
     */
    fun setProgress(progress: Number) {
        val progressInt = progress.toInt()
        binding.andesProgressIndicator.setNumberOfSteps(PROGRESS_STEP_COUNT)
        if (progressInt in (1..INTEGRITY_PROGRESS_STEP_COUNT)) {
            binding.andesProgressIndicator.c(progressInt)
        }
    }

    companion object {
        private const val PROGRESS_STEP_COUNT = 20

        private const val MIN_PROGRESS_VALUE = 0.009f

        private const val INTEGRITY_PROGRESS_STEP_COUNT = 20
    }
}
