/*
 * Builds one design-system checkbox from the model, adds it as a child and reports taps to the
 * selection delegate under this view's selection identifier. initView creates the checkbox, styles
 * it from the model, stores it, wires the callback and only then adds it. checkboxControl must
 * therefore be set by initView before isSelected or setSelectedItem is used. Selection state is
 * read from and written to the checkbox's status.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.checkbox_control

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.allViews
import androidx.core.view.children
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.checkbox.AndesCheckbox
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentDelegate
import com.quanerex.android.credits.ui_components.components.composite.base.ModelComponent
import com.quanerex.android.credits.ui_components.components.composite.base.Selectable

class CheckboxControlBasicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: CheckboxControlBasicModel,
    override var selectionIdentifier: Int? = null,
    override var selectableDelegate: ComponentDelegate? = null,
) : ModelComponent<CheckboxControlBasicModel>(context, attrs, defStyleAttr, model), Selectable {
    companion object {
        const val STABLE = 0
    }

    /**
     * Assigned inside initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var checkboxControl: AndesCheckbox

    /**
     * UNDEFINED counts as not selected, just like UNSELECTED.
     */
    override fun isSelected(): Boolean {
        return checkboxControl.status == AndesCheckboxStatus.SELECTED
    }

    val checkbox: AndesCheckbox
        get() = checkboxControl

    /**
     * Null whenever the inherited delegate is absent or of another type.
     */
    val localDelegate: CheckboxControlDelegate?
        get() = delegate as? CheckboxControlDelegate

    override fun initView() {
        AndesCheckbox(context, null).also {
            it.layoutParams = FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
            )

            applyModelToCheckbox(it)
            checkboxControl = it
        }.also {
            // A missing selectionIdentifier is reported as 0, and nothing is reported when no
            // selectableDelegate is set.
            it.setupCallback { selectableDelegate?.onItemSelected(selectionIdentifier ?: 0) }
        }.also {
            // Drop the padding of the left checkbox container inside the first child
            checkboxControl.children.firstOrNull()?.allViews?.forEach { view ->
                if (view.id == R.id.containerLeftCheckbox) {
                    view.setPadding(0, 0, 0, 0)
                }
            }

            addView(checkboxControl)
        }
    }

    /**
     * Copies type, highlight and status from the model. initView calls it on the new checkbox
     * before that checkbox is stored, so it works on its argument rather than on checkboxControl.
     */
    fun applyModelToCheckbox(checkbox: AndesCheckbox) {
        checkbox.type = model.andesCheckboxType
        checkbox.isHighlighted = model.isHighlighted
        checkbox.status = model.andesCheckboxStatus
    }

    /**
     * Writes only SELECTED or UNSELECTED, so it can never restore an UNDEFINED status.
     */
    override fun setSelectedItem(selected: Boolean) {
        checkboxControl.status =
            if (selected) AndesCheckboxStatus.SELECTED else AndesCheckboxStatus.UNSELECTED
    }

}
