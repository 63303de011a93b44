/*
 * Shows a payment history list and a screen title for one step, both exposed as LiveData. a(step)
 * passes the rows of a PaymentHistory component as they are, with no mapping; g() lists only that
 * class.
 */
package com.quanerex.android.credits.merchant.administrator.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.os.Bundle
import com.quanerex.android.credits.merchant.administrator.model.entities.PaymentRow
import com.quanerex.android.credits.merchant.administrator.model.entities.components.PaymentHistory
import com.quanerex.android.credits.merchant.administrator.views.model.ActionBarState
import com.quanerex.android.fluxclient.model.entities.step.Step
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractClientFlowViewModel

class HistoryStepViewModel(extraData: Bundle, stepId: String) : AbstractClientFlowViewModel(extraData, stepId) {

    private val title = MutableLiveData<ActionBarState>()
    private val paymentRows = MutableLiveData<List<PaymentRow>>()

    fun getPaymentRows(): LiveData<List<PaymentRow>> = paymentRows

    fun getTitle(): LiveData<ActionBarState> = title

    override fun a(step: Step) {
        u().a(PaymentHistory::class.java, step.e())?.run {
            // Rows are posted as getRows() returns them. Without a PaymentHistory, paymentRows
            // keeps its old value, while the title below is still set.
            paymentRows.b(getRows())
        }
        title.b(ActionBarState.ScreenTitleItem(step.d().b()))
    }

    override fun a(outputValue: String) {
    }

    override fun f(): String {
        val resourceId = o().c()
        return "https://api.merchant-credits.example/credits/mobile/merchant/admin/$resourceId"
    }

    override fun h(): String {
        return "credits"
    }

    override fun g(): List<Class<*>> {
        return listOf(PaymentHistory::class.java)
    }
}
