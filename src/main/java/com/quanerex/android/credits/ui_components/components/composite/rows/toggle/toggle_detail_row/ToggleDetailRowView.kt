/*
 * Builds a horizontal row with a text column on the left (main and secondary text, stacked
 * vertically) and a column on the right holding a switch, both added to the root group that
 * AbstractRowView provides. The three child views are not stored in fields; each getter looks them
 * up in `children` by their ToggleDetailRowContent key. `buildLayout` creates the columns and
 * attaches a status-change listener to the inner AndesSwitch. `updateModel` rebinds the texts and
 * the switch, then reapplies the switch gravity, which only takes effect once `buildLayout` has
 * placed the switch inside its column.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.toggle.toggle_detail_row

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

import androidx.core.view.get

import com.quanerex.android.andesui.switchandes.AndesSwitch
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.credits.ui_components.components.composite.basics.switch_basic.SwitchAlignment
import com.quanerex.android.credits.ui_components.components.composite.basics.switch_basic.SwitchBasicDelegate
import com.quanerex.android.credits.ui_components.components.composite.basics.switch_basic.SwitchBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.composite.rows.abstracts.AbstractRowView
import com.quanerex.android.credits.ui_components.components.utils.applyMargins
import com.quanerex.android.credits.ui_components.components.utils.dpToPx

class ToggleDetailRowView(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    override var model: ToggleDetailRowModel
) : AbstractRowView<ToggleDetailRowModel, ToggleDetailRowContent>(
    context,
    attributeSet,
    defStyle,
    model
) {

    override fun buildLayout() {
        super.buildLayout()

        val mainLayout = rootViewGroup
        // Only horizontal margins of 10dp are set; top and bottom spacing comes from the text
        // column's own margins.
        mainLayout.applyMargins(dpToPx(10), 0, dpToPx(10), 0)

        val textLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // A width of 0 with weight 1 makes the text column take all the width left after the
            // switch column's wrap-content width.
            layoutParams = LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f
            ).apply {
                topMargin = dpToPx(10)
                bottomMargin = dpToPx(10)
            }
            addView(mainText)
            addView(secondaryText)
        }

        mainLayout.addView(textLayout)

        val switchLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            addView(switch)
            // The first child of the switch view is its AndesSwitch
            (switch.get(0) as AndesSwitch).apply {
                // The listener is built with this row instance.
                setOnStatusChangeListener(ToggleSwitchListener(this@ToggleDetailRowView))
            }
        }

        // This must run after `addView(switch)`, because `updateSwitchGravity` finds the column
        // through `switch.parent`; before that the parent is not the column, so no gravity would
        // be set.
        updateSwitchGravity()

        mainLayout.addView(switchLayout)
    }

    fun updateModel(model: ToggleDetailRowModel) {
        super.bindModel(model)

        mainText.render(model.mainText)
        secondaryText.render(model.secondaryText)
        switch.bindModel(model.switch)

        // If `andesSwitch` is null, status and type are skipped and only the `bindModel` call
        // above applies.
        switch.andesSwitch?.let {
            it.status = model.switch.switchStatus
            it.type = model.switch.switchType
        }

        updateSwitchGravity()
    }

    /**
     * Returns null instead of throwing when the delegate is missing or of another type.
     */
    internal fun getLocalDelegate(): SwitchBasicDelegate? = this.delegate as? SwitchBasicDelegate

    /**
     * A missing entry or one of a different type makes this cast throw on access.
     */
    private val mainText: TextViewBasicView get() = children[ToggleDetailRowContent.MAIN_TEXT] as TextViewBasicView

    private val secondaryText: TextViewBasicView get() = children[ToggleDetailRowContent.SECONDARY_TEXT] as TextViewBasicView

    private val switch: SwitchBasicView get() = children[ToggleDetailRowContent.SWITCH] as SwitchBasicView

    fun updateSwitchGravity() {
        val switchLayout = switch.parent as? LinearLayout
        // Only CENTER centers the switch; every other alignment falls back to NO_GRAVITY.
        switchLayout?.gravity = when (model.switchAlignment) {
            SwitchAlignment.CENTER -> Gravity.CENTER
            else -> Gravity.NO_GRAVITY
        }
    }

    fun setSwitchStatus(switchStatus: AndesSwitchStatus) {
        switch.setSwitchStatus(switchStatus)
    }
}
