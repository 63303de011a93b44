/*
 * Wraps one Andes radio button, 16 dp square and pinned to the top, in a model-driven component
 * that can take part in selection. initView builds the button from the model and adds it. Until
 * initView runs, radioButton stays null, so isItemSelected returns false and toggleSelected and
 * setSelectedItem do nothing. Each callback from the button is forwarded to update() on the
 * delegate.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.radio_control

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.allViews
import androidx.core.view.children
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.radiobutton.AndesRadioButton
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentDelegate
import com.quanerex.android.credits.ui_components.components.composite.base.ModelComponent
import com.quanerex.android.credits.ui_components.components.composite.base.Selectable
import com.quanerex.android.credits.ui_components.components.utils.dpToPx

class RadioControlBasicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: RadioControlBasicModel,
    override var selectionIdentifier: Int? = null,
    override var selectableDelegate: ComponentDelegate? = null
) : ModelComponent<RadioControlBasicModel>(context, attrs, defStyleAttr, model), Selectable {

    private var radioButton: AndesRadioButton? = null

    /**
     * Read again on each access. It yields null when delegate is absent or is not a
     * RadioControlCallback, and then the click callback does nothing.
     */
    private val localDelegate: RadioControlCallback?
        get() = delegate as? RadioControlCallback

    private fun setupRadioButtonAttributes(andesRadioButton: AndesRadioButton) {
        andesRadioButton.apply {
            type = model.type
            status = model.status
            setText("")
        }
    }

    override fun isItemSelected(): Boolean = radioButton?.status == AndesRadioButtonStatus.SELECTED

    override fun initView() {
        radioButton = AndesRadioButton(context, null).apply {
            layoutParams =
                FrameLayout.LayoutParams(dpToPx(RADIO_BUTTON_SIZE, context), dpToPx(RADIO_BUTTON_SIZE, context))
                    .apply {
                        gravity = Gravity.TOP
                    }

            // The model's type and status are applied only here, so a later setSelectedItem or
            // toggleSelected replaces the starting status.
            setupRadioButtonAttributes(this)

            setupCallback {
                localDelegate?.update()
            }

            // Drops the left margin of the inner radio button so it sits flush with the container
            children.firstOrNull()?.allViews?.forEach {
                // Only descendants with the library id leftRadioButton are changed, found in the
                // first child's subtree. Their params are reassigned so the new margin takes
                // effect.
                if (it.id == R.id.leftRadioButton) {
                    val layoutParamsIt = it.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParamsIt.leftMargin = 0
                    it.layoutParams = layoutParamsIt
                }
            }
        }
        addView(radioButton)
    }

    /**
     * SELECTED becomes UNSELECTED, and any other status becomes SELECTED, UNSELECTED included.
     */
    fun toggleSelected() {
        radioButton?.run {
            val currentStatus = this.status
            this.status = if (currentStatus == AndesRadioButtonStatus.SELECTED) {
                AndesRadioButtonStatus.UNSELECTED
            } else {
                AndesRadioButtonStatus.SELECTED
            }
        }
    }

    /**
     * Unlike toggleSelected, this sets the state outright, so calling it twice with true leaves
     * the button SELECTED.
     */
    override fun setSelectedItem(selected: Boolean) {
        radioButton?.status = if (selected) {
            AndesRadioButtonStatus.SELECTED
        } else {
            AndesRadioButtonStatus.UNSELECTED
        }
    }

    private companion object {
        const val RADIO_BUTTON_SIZE: Float = 16f
    }
}
