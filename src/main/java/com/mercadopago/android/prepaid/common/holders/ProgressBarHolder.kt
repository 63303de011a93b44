/*
 * Binds a Component to a progress bar row and later updates that bar from timer markers. bind must
 * run before getView or bindValue, because it creates the binding they read. It applies margins,
 * the empty and filled tints (layer indices 0 and 1) and the bar height from styles. It then sets
 * the starting progress from the numeric value and wires events. bindValue recomputes a percentage
 * from a TimerValue.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import com.mercadopago.android.prepaid.common.util.applyMargins
import com.quanerex.android.andes.components.progressIndicator.ProgressIndicatorAction
import com.quanerex.android.singleplayer.prepaid.databinding.PrepaidProgressRowBinding
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.dto.Marker
import com.mercadopago.android.prepaid.common.dto.TimerValue
import com.mercadopago.android.prepaid.common.interfaces.ScreenActions
import com.mercadopago.android.prepaid.common.util.ProgressBarUtils
import com.mercadopago.android.prepaid.common.util.StyleUtils2
import kotlin.math.ceil
import androidx.core.view.isVisible

class ProgressBarHolder(itemView: View, actionsInterface: ScreenActions) :
    BaseViewHolder2(itemView, actionsInterface) {

    /**
     * Reading this before bind runs throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PrepaidProgressRowBinding

    override fun getView(key: String?): View = binding.progressBar

    override fun bind(item: Any?, onRemoveRow: ProgressIndicatorAction) {
        val component = item as Component
        binding = PrepaidProgressRowBinding.bind(itemView)
        component.styles?.let {
            val progress = binding.progressBar
            applyMargins(progress, it)
            ProgressBarUtils.setProgressTint(progress, it.emptyBarColor?.color, 0, progress.context)
            ProgressBarUtils.setProgressTint(progress, it.filledBarColor?.color, 1, progress.context)
            it.barHeight?.let { progress.layoutParams?.height = StyleUtils2.getDimensionPixelSize2(it.dpValue, progress.context) }
        }
        // The number is truncated to an Int, so 42.7 shows as 42. The container and bar are made
        // visible only when a number exists.
        component.value?.number?.toFloat()?.let {
            binding.progressBar.progress = it.toInt()
            binding.progressContainer.isVisible = true
            binding.progressBar.isVisible = true
        }
        component.events?.let {
            bindEvents(it, binding.progressBar, component.extraData)
        }
    }

    /**
     * Only TimerValue markers with a totalTime change the bar; the key and the two strings are
     * ignored.
     */
    override fun bindValue(key: String?, value: Marker, first: String?, second: String?) {
        if (value is TimerValue) {
            value.totalTime?.let { total ->
                val percentage = (value.currentValue * 100).toFloat() / total
                // Small positive percentages are rounded up; negative or invalid ones leave the bar unchanged
                binding.progressBar.progress = when {
                    // Example: currentValue 3 and totalTime 400 give 300 / 400 = 0.75, which
                    // rounds up to 1.
                    percentage > 0.009f -> ceil(percentage).toInt()
                    // Values from 0 to 0.009 truncate to 0.
                    percentage >= 0f -> percentage.toInt()
                    else -> return
                }
            }
        }
    }

    companion object
}
