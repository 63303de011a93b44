/*
 * Shows an error dialog payload on one of three payment views, as a function object that is called
 * with the current view. The branch number chosen at construction decides which view type invoke
 * casts its untyped argument to before calling showMessage with the payload.
 */
package com.mercadopago.mpos.fcu.features.do_payment.ideal

import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.views.DoPaymentScreenView
import com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.activities.IdentificationActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.views.IdentificationView
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.views.InstallmentsView
import com.mercadopago.payment.flow.fcu.module.utils.dto.ErrorDialogData

class DoPaymentViewUpdater(val payload: ErrorDialogData, val branch: Int) :
    (Any?) -> Unit {
    override fun invoke(v: Any?) {
        when (branch) {
            0 -> {
                val view = v as DoPaymentScreenView
                view.showMessage(payload)
            }
            // Branch 1 also disables the action after showing the message. The view passed in must
            // therefore be an IdentificationActivity, not just any IdentificationView.
            1 -> {
                val view = v as IdentificationView
                view.showMessage(payload)
                (view as IdentificationActivity).setActionEnabled(false)
            }
            2 -> {
                v as InstallmentsView
                v.showMessage(payload)
            }
            else -> (v as InstallmentsView).showMessage(payload)
        }
    }
}
