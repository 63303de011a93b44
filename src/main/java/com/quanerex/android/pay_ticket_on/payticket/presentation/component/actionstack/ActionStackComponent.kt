/*
 * A LinearLayout that only stores a list of actions and their click handler; both are lateinit, so
 * reading either before a caller assigns it throws.
 */
package com.quanerex.android.pay_ticket_on.payticket.presentation.component.actionstack

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.quanerex.android.pay_ticket_on.payticket.domain.model.Action

internal class ActionStackComponent(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    lateinit var actions: List<Action>
    lateinit var onActionClick: (Action) -> Unit

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
