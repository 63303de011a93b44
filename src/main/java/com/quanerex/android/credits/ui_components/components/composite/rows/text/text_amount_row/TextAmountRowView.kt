package com.quanerex.android.credits.ui_components.components.composite.rows.text.text_amount_row

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.quanerex.android.credits.ui_components.components.composite.basics.money_amount.MoneyAmountBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.composite.rows.abstracts.AbstractRowView

/**
 * Row de texto y un amount donde se muestran en horizontal y contiene el layout del diseño.
 *
 * @property [context] contexto de la vista
 * @property [attrs] atributos de la vista
 * @property [defStyle] estilo por defecto de la vista
 * @property [model] se cargan los modelo ya seteados con valores en la vista.
 */
class TextAmountRowView(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, model: TextAmountRowModel) :
    AbstractRowView<TextAmountRowModel>(context, attrs, defStyle, model) {

    override var model: TextAmountRowModel = model

    //region Basics
    private val label: TextViewBasicView?
        get() = children[TextAmountRowContent.LABEL] as? TextViewBasicView

    private val amount: MoneyAmountBasicView?
        get() = children[TextAmountRowContent.AMOUNT] as? MoneyAmountBasicView
    //endregion


    override fun buildLayout() {
        super.buildLayout()
        // Width 0 with weight 1 makes the label fill the space the amount leaves; -1 is
        // MATCH_PARENT height.
        rootViewGroup.addView(label,LinearLayout.LayoutParams(0, -1, 1f))
        val containerAmount = LinearLayout(rootViewGroup.context)
        with(containerAmount){
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.END
            // -2 is WRAP_CONTENT, so the amount keeps its natural width and sits at the
            // container's end.
            addView(amount, LinearLayout.LayoutParams(-2, -1))
        }
        rootViewGroup.addView(containerAmount, LinearLayout.LayoutParams(-2, -1))
    }


    /**
     * Se bindea el contenido del row.
     */
    fun bind(model: TextAmountRowModel){
        // Binds the row's own model before its children. A child missing from children makes its
        // getter null, so its bind is skipped.
        bindModel(model)
        label?.bindModel(model.label)
        amount?.bindModel(model.amount)
    }
}
