/*
 * Fragment that shows a vertical list of text steps and one button from an inflated layout. In
 * onViewCreated it finds the steps container and the button, wires the click to onButtonClick and
 * sets the button text. It then appends one text view per step, in list order. View references are
 * cleared in onDestroyView so they are not kept after the view is gone.
 */
package com.mercadopago.android.point_ui.components.bottomsheetsteps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.mercadopago.android.point_ui.components.DimenRes
import com.mercadopago.android.point_ui.components.LayoutRes
import com.mercadopago.android.point_ui.components.PointUiResourceIds

internal class BottomSheetStepsFragment : Fragment() {

    private var stepsContainer: LinearLayout? = null
    private var button: AndesButton? = null

    /**
     * Reads the resources on each access, so the fragment must be attached. The value is the top
     * margin of every step.
     */
    private val stepSpacing get() = resources.getDimension(DimenRes.ui_2_5m).toInt()

    val onButtonClick: () -> Unit = {}
    val steps: List<CharSequence> = emptyList()
    val buttonText: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(LayoutRes.pointui_component_bottom_sheet_steps_fragment, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        stepsContainer = null
        button = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        stepsContainer = view.findViewById(PointUiResourceIds.bottom_sheet_steps_items)
        button = view.findViewById<AndesButton?>(PointUiResourceIds.bottom_sheet_button)
            ?.apply { setOnClickListener { onButtonClick() } }
            ?.apply { text = buttonText }

        steps.forEach {
            addTextMessage(it)
        }
    }

    /**
     * Each step becomes a full-width text view with a top margin of stepSpacing. requireContext
     * throws if the fragment is detached, and nothing is added when the container was not found.
     */
    private fun addTextMessage(it: CharSequence) {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply { setMargins(0, stepSpacing, 0, 0) }
        val textView = AndesTextView(
            requireContext(),
            AndesTextViewColor.h,
            AndesTextViewStyle.b
        ).apply {
            this.layoutParams = layoutParams
            text = it
        }
        stepsContainer?.addView(textView)
    }
}
