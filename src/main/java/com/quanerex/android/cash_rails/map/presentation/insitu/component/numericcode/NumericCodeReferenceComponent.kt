/*
 * Shows a reference code in a text field and briefly displays a loading indicator for a delay
 * supplied with the same attributes. The layout is inflated and bound at construction.
 * updateReference then writes the code and starts a main-thread coroutine that toggles the
 * indicator's visibility.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.component.numericcode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.cash_rails.map.MapLayoutResources
import com.quanerex.android.cash_rails.map.databinding.NumericCodeReferenceComponentBinding
import com.quanerex.android.cash_rails.map.presentation.insitu.model.NumericCodeAttributes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NumericCodeReferenceComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Uses the main dispatcher so that the launched coroutine may change view visibility.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private val binding: NumericCodeReferenceComponentBinding

    init {
        val view = LayoutInflater.from(context)
            .inflate(MapLayoutResources.cash_rails_map_insitu_numeric_code_reference_component, this, false)
        addView(view)
        binding = NumericCodeReferenceComponentBinding.bind(view)
    }

    private fun setupNumericCodeReference(numericAttrs: NumericCodeAttributes) {
        binding.referenceNumber.setText(numericAttrs.referenceCode)
    }

    fun updateReference(numericAttrs: NumericCodeAttributes?) {
        // A null argument is ignored, which leaves the previous code and indicator state
        // unchanged.
        numericAttrs?.let {
            val delayShowReferenceCode = it.delayShowReferenceCode
            // Shows the loading indicator for the given delay, then hides it.
            scope.launch {
                with (binding.referenceLoading) {
                    visibility = View.VISIBLE
                    delay(delayShowReferenceCode)
                    visibility = View.GONE
                }
            }
            // Does not wait for the delay, because launch returns immediately, so the code text is
            // set while the indicator can still be showing.
            setupNumericCodeReference(it)
        }
    }
}
