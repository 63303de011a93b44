/*
 * Lays out a row in three parts: the checkbox at full height, a middle column holding the label
 * that takes the leftover width, and a right-aligned column with an optional "+ " sign and the
 * amount. Children are read from the tag-keyed children collection filled by the builder, so
 * buildViews must follow their registration. Checkbox status changes are relayed to a
 * CheckboxControlDelegate if one is set, and a tap anywhere on the row is forwarded to the
 * checkbox. updateView rebinds the row and each child to a new model after the layout exists.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.checkbox.checkbox_text_amount_row

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.credits.ui_components.components.composite.basics.checkbox_control.CheckboxControlBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.checkbox_control.CheckboxControlDelegate
import com.quanerex.android.credits.ui_components.components.composite.basics.money_amount.MoneyAmountBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicHolder
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.composite.rows.abstracts.AbstractRowView
import com.quanerex.android.credits.ui_components.components.composite.rows.checkbox.checkbox_text_amount_row.CheckboxTextAmountRowContent.AMOUNT
import com.quanerex.android.credits.ui_components.components.composite.rows.checkbox.checkbox_text_amount_row.CheckboxTextAmountRowContent.CHECKBOX
import com.quanerex.android.credits.ui_components.components.composite.rows.checkbox.checkbox_text_amount_row.CheckboxTextAmountRowContent.TEXT
import com.quanerex.android.credits.ui_components.components.interfaces.ViewTaggable

class CheckboxTextAmountRowView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    override var model: CheckboxTextAmountRowModel
) : AbstractRowView<CheckboxTextAmountRowModel>(context, attrs, defStyleAttr, model), ViewTaggable {

    /**
     * Looked up on every access. The cast throws if nothing, or a view of another type, is stored
     * under the tag.
     */
    private val checkboxView: CheckboxControlBasicView
        get() = children[CHECKBOX] as CheckboxControlBasicView

    private val textView: TextViewBasicView
        get() = children[TEXT] as TextViewBasicView

    private val amountView: MoneyAmountBasicView
        get() = children[AMOUNT] as MoneyAmountBasicView

    /**
     * Stays null until buildViews creates it, so updateView reaches it only through a safe call.
     */
    private var plusSymbolView: TextViewBasicView? = null

    /**
     * Null when no delegate is set or it is not a CheckboxControlDelegate; status changes are then
     * not reported.
     */
    private val localDelegate: CheckboxControlDelegate?
        get() = this.delegate as? CheckboxControlDelegate

    override fun buildViews() {
        super.buildViews()
        this.rootViewGroup.addView(
            this.checkboxView,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        )
        // With width 0 and weight 1, this column takes whatever the checkbox and the amount column
        // leave. For example, a 360 px row with a 48 px checkbox and a 100 px amount column leaves
        // 212 px for the label.
        this.rootViewGroup.addView(
            LinearLayout(this.rootViewGroup.context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                addView(
                    this@CheckboxTextAmountRowView.textView,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )
            },
            LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1F)
        )
        this.rootViewGroup.addView(
            LinearLayout(this.rootViewGroup.context).apply {
                orientation = LinearLayout.HORIZONTAL
                // END pins the sign and amount to the right edge, while CENTER_VERTICAL centers
                // them within the full row height.
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
                // The sign reuses the label's font properties so it matches the label's look. The
                // cast throws if the text view's model is not a TextViewBasicModel.
                val fontProperties = (this@CheckboxTextAmountRowView.textView.model as TextViewBasicModel).fontProperties
                val plusSymbolModel = TextViewBasicModel("+ ", fontProperties)
                val holder = TextViewBasicHolder(this@CheckboxTextAmountRowView.context)

                // A new sign view is made on each buildViews call, replacing any earlier
                // reference.
                this@CheckboxTextAmountRowView.plusSymbolView = TextViewBasicView(
                    holder.context,
                    null,
                    0,
                    plusSymbolModel
                )
                // Added before the amount, so the sign sits to its left.
                addView(
                    this@CheckboxTextAmountRowView.plusSymbolView,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )
                addView(
                    this@CheckboxTextAmountRowView.amountView,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )

                // GONE, unlike INVISIBLE, takes no width, so a hidden sign leaves no gap before
                // the right-aligned amount.
                val showPlusSymbol = this@CheckboxTextAmountRowView.model.showPlusSymbol
                this@CheckboxTextAmountRowView.plusSymbolView?.visibility = if (showPlusSymbol) View.VISIBLE else View.GONE
            },
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        )

        // Notifies the delegate whenever the checkbox gets checked or unchecked
        val checkbox = this.checkboxView.checkbox
        checkbox.setupCallback {
            // Only SELECTED counts as checked; any other status is reported as unchecked.
            if (checkbox.status == AndesCheckboxStatus.SELECTED) {
                localDelegate?.onChecked()
            } else {
                localDelegate?.onUnchecked()
            }
        }

        // A click anywhere on the row toggles the checkbox
        this
            .rootViewGroup
            .setOnClickListener {
                // performClick runs the checkbox's own click handling instead of setting its
                // status here, so any change follows the same path as a direct tap.
                checkboxView
                    .checkbox
                    .performClick()
            }
    }

    /**
     * Rebinds the row first, then each child. The sign's visibility is recomputed here because
     * buildViews sets it only once, from the model present at build time.
     */
    fun updateView(model: CheckboxTextAmountRowModel) {
        bindModel(model)

        val checkbox = checkboxView
        checkbox.bindModel(model.checkbox)
        // Applies the newly bound checkbox model to the control itself.
        checkbox.applyModelToCheckbox(checkbox.checkboxControl)

        textView.bindModel(model.text)

        amountView.bindModel(model.amount)
        // The amount value is pushed explicitly after the amount model is bound.
        amountView.setAmount(model.amount.amount)

        val showPlusSymbol = model.showPlusSymbol
        plusSymbolView?.visibility = if (showPlusSymbol) View.VISIBLE else View.GONE
    }

    companion object

    /**
     * Tagging targets the checkbox view rather than the whole row.
     */
    override val viewTagged: View
        get() = checkboxView
}
