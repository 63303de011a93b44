/*
 * A layout that holds one Row2 model and the callback for its action, and inflates its row layout
 * into itself on first access to viewBinding. Taps are routed through onRowClicked, which forwards
 * the action only when it exists and is enabled.
 */
package com.quanerex.android.pay_ticket_on.payticket.presentation.component.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.quanerex.android.pay_ticket_on.core.presentation.base.ViewBindingLayout
import com.quanerex.android.pay_ticket_on.payticket.databinding.ComponentRowBinding
import com.quanerex.android.pay_ticket_on.payticket.domain.model.Action
import com.quanerex.android.pay_ticket_on.payticket.domain.model.Row2

internal class RowComponent : ViewBindingLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * Both must be assigned before onRowClicked runs, or reading them throws.
     */
    lateinit var rowModel: Row2
    lateinit var onRowActionClick: (Action) -> Unit

    fun onRowClicked() {
        rowModel.action?.let {
            if (it.isEnabled) {
                onRowActionClick.invoke(it)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val viewBinding: ComponentRowBinding by lazy {
        ComponentRowBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
