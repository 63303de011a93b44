/*
 * A vertical LinearLayout that turns an array of EventButtonModel into Andes buttons, rebuilding
 * all its children whenever that array is assigned. Each button takes its hierarchy, enabled
 * state, text, click listener and, if present, an accessibility delegate from its model, and a
 * white SeparatorView sits between consecutive buttons. setButtonEvent and setButtonState replace
 * one model and render the whole list again. Padding starts at 20/16/20/12 dp (left, top, right,
 * bottom), and withPadding or a transparent last button can reduce it.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.creditcard.challenges.components.builders.ButtonClickListener
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.credits.ui_components.components.utils.setGroupBackgroundColor
import com.quanerex.android.credits.ui_components.components.utils.dpToPx

class ButtonsContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        private val horizontalPadding: Int = dpToPx(20)
        private val bottomPadding: Int = dpToPx(12)
        private val topPadding: Int = dpToPx(16)
        private const val separatorColor: String = "#FFFFFF"
        private val separatorSize: SeparatorSize = SeparatorSize.XSMALL
        private val noPadding: Int = dpToPx(0)
    }

    var withPadding = true
        set(value) {
            field = value
            // Only false changes the padding; assigning true leaves the current padding as it is.
            if (value == false) {
                setPadding(noPadding, noPadding, noPadding, noPadding)
            }
        }

    var buttonsArray: Array<EventButtonModel> = arrayOf()
        set(value) {
            field = value
            // Assigning a new array rebuilds every button, but writing into an element of the
            // array does not, so methods that change one entry must call renderButtons themselves.
            renderButtons(value)
        }

    var backgroundColor: String = ""
        set(value) {
            field = value
            setGroupBackgroundColor(value)
        }

    init {
        orientation = VERTICAL
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        setPadding(horizontalPadding, topPadding, horizontalPadding, bottomPadding)
        setBackgroundColor(resources.getColor(com.quanerex.android.andesui.R.color.andes_bg_color_white))
    }

    private fun renderButtons(buttons: Array<out EventButtonModel>) {
        // Clears buttons and separators from the previous render so they are not added twice.
        removeAllViewsInLayout()
        buttons.forEachIndexed { index, eventButtonModel ->
            val button = AndesButton(context)
            button.hierarchy = AndesButtonHierarchy.a(eventButtonModel.hierarchy)
            button.isEnabled = eventButtonModel.isEnabled
            button.text = eventButtonModel.text
            button.setOnClickListener(ButtonClickListener(eventButtonModel, button, 1))

            eventButtonModel.accessibilityData?.let {
                button.accessibilityDelegate = ButtonAccessibilityDelegate(
                    accessibilityData = it,
                    andesButton = button
                )
            }
            addView(button)

            // Separators go only between buttons, so n buttons give 2n-1 children, for example 3
            // buttons give 5 views. An empty array leaves the layout with no children.
            if (index != buttons.lastIndex) {
                val separator = SeparatorView(context)
                separator.backgroundColor = separatorColor
                separator.size = separatorSize
                addView(separator)
            }

            // A transparent last button needs no bottom padding
            if (withPadding && buttons.lastIndex == index) {
                // When withPadding is false, this step is skipped and the padding stays at zero.
                if (button.hierarchy == AndesButtonHierarchy.TRANSPARENT) {
                    setPadding(horizontalPadding, topPadding, horizontalPadding, noPadding)
                }
            }
        }
    }

    fun setButtonEvent(index: Int, event: () -> Unit) {
        // The index must be in 0..lastIndex or the array access throws.
        val button = buttonsArray[index]
        // Writes into the existing array, which skips the buttonsArray setter, so the explicit
        // renderButtons call below is what refreshes the views.
        buttonsArray[index] = EventButtonModel(
            text = button.text,
            hierarchy = button.hierarchy,
            event = event,
            isEnabled = button.isEnabled,
            size = button.size,
            buttonProgress = button.buttonProgress
        )
        renderButtons(buttonsArray)
    }

    fun setButtonState(index: Int, state: Boolean) {
        val button = buttonsArray[index]
        // Copies the stored model and changes only isEnabled, then renders again so the button
        // shows its new enabled state.
        buttonsArray[index] = EventButtonModel(
            text = button.text,
            hierarchy = button.hierarchy,
            event = button.event,
            isEnabled = state,
            size = button.size,
            buttonProgress = button.buttonProgress
        )
        renderButtons(buttonsArray)
    }
}
