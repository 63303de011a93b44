/*
 * Shows a numeric reference code, with a loading indicator that stays visible for a configured
 * delay. Construction inflates the numeric-code layout, adds it to this LinearLayout and binds it.
 * showReference sets the code label at once. It also launches a coroutine on the main dispatcher
 * that shows the loading view, suspends for delayShowReferenceCode, and then hides the loading
 * view.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.component.numericcode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.cash_rails.map.ResourceIds
import com.quanerex.android.cash_rails.map.databinding.InsituNumericCodeReferenceComponentBinding
import com.quanerex.android.cash_rails.map.presentation.insitu.model.NumericAttrs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class NumericCodeComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Uses the main dispatcher so that the visibility changes made in showReference run on the UI
     * thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private val binding: InsituNumericCodeReferenceComponentBinding

    init {
        binding = LayoutInflater
            .from(context)
            .inflate(
                ResourceIds.cash_rails_map_insitu_numeric_code_reference_component,
                this,
                false
            )
            .let { view ->
                addView(view)
                InsituNumericCodeReferenceComponentBinding.bind(view)
            }
    }

    private fun setupNumericCodeReference(numericAttrs: NumericAttrs) {
        binding.numericCodeReferenceLabel.text = numericAttrs.code
    }

    /**
     * A null argument does nothing, so the label and the loading view keep whatever state they
     * had.
     */
    internal fun showReference(numericAttrs: NumericAttrs?) {
        if (numericAttrs != null) {
            val delay = numericAttrs.delayShowReferenceCode
            // launch returns immediately, so the label below is filled in while the loading view
            // is still showing. Each call starts its own coroutine.
            scope.launch {
                // Inside with, visibility, VISIBLE and GONE refer to the loading view, not to this
                // component. The call delay(delay) still reaches the suspending function, because
                // the local value is not callable.
                with(binding.loading) {
                    visibility = VISIBLE
                    delay(delay)
                    visibility = GONE
                }
            }
            setupNumericCodeReference(numericAttrs)
        }
    }
}
