/*
 * Supplies the starting setup for a session: b() returns the base address that the step view
 * models extend with o().c(). c() lists the four step activity classes in the order admin,
 * confirm, congrats, history.
 */
package com.quanerex.android.credits.merchant.administrator.viewmodel

import com.quanerex.android.credits.merchant.administrator.views.AdminStepActivity
import com.quanerex.android.credits.merchant.administrator.views.ConfirmStepActivity
import com.quanerex.android.credits.merchant.administrator.views.CongratsStepActivity
import com.quanerex.android.credits.merchant.administrator.views.HistoryStepActivity
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractCreateSessionViewModel

class InitFlowViewModel(mainGoal: String, data: HashMap<String?, Any?>) : AbstractCreateSessionViewModel(mainGoal, data) {

    override fun b(): String {
        return "https://api.merchant-credits.example/credits/mobile/merchant/admin"
    }

    override fun c(): List<Class<*>> {
        return listOf(AdminStepActivity::class.java, ConfirmStepActivity::class.java, CongratsStepActivity::class.java, HistoryStepActivity::class.java)
    }
}
