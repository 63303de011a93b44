/*
 * Hosts one AndesMoneyAmount whose values come from a MoneyAmountBasicModel. initView builds and
 * attaches the view, and later calls restyle it through setupMoneyAmountAttributes. updateModel,
 * setAmount and setMoneyAmountType all read the lateinit field, so each throws if called before
 * initView assigns it.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.money_amount

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.moneyamount.type.AndesMoneyAmountType
import com.quanerex.android.credits.ui_components.components.composite.base.ModelComponent
import com.quanerex.android.credits.ui_components.components.utils.AndesColorMapper

class MoneyAmountBasicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: MoneyAmountBasicModel
) : ModelComponent<MoneyAmountBasicModel>(context, attrs, defStyleAttr, model) {

    private lateinit var andesMoneyAmount: AndesMoneyAmount

    internal val moneyAmount: AndesMoneyAmount
        get() = andesMoneyAmount

    /**
     * Copies every styling field from the current model onto the given view but never touches the
     * amount, so initView and updateModel share one styling path.
     */
    private fun setupMoneyAmountAttributes(view: AndesMoneyAmount) {
        view.setType(model.type)
        view.setSize(model.andesSize)
        view.setCurrency(model.currency)
        view.setDecimalsStyle(model.decimalStyle)
        view.setShowZerosDecimal(model.showZerosDecimal)
        view.setSemiBold(model.semiBold)
        view.setCountry(model.andesCountry)

        // Text color is only applied when it maps to a known Andes color
        model.textColor?.let {
            AndesColorMapper.fromString(it)?.let { andesColor ->
                view.setTextColor(andesColor)
            }
        }
    }

    override fun initView() {
        // The view takes the parent's full width and wraps its height, and the amount is applied
        // before the styling attributes.
        andesMoneyAmount = AndesMoneyAmount(context, null).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )

            this.setAmount(model.amount)
            setupMoneyAmountAttributes(this)
        }
        addView(andesMoneyAmount)
    }

    fun updateModel(model: MoneyAmountBasicModel) {
        bindModel(model)
        // Only styling is reapplied here; the displayed amount stays as it was until setAmount is
        // called.
        setupMoneyAmountAttributes(andesMoneyAmount)
    }

    fun setAmount(amount: Double) {
        andesMoneyAmount.setAmount(amount)
    }

    internal fun setMoneyAmountType(type: AndesMoneyAmountType) {
        andesMoneyAmount.setType(type)
    }
}
