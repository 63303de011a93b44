/*
 * Resolves QR-payment rule actions. Three ids map to activities to launch, while the
 * SellingFramework id maps to a function action taken from the ServiceLocator, so that step runs
 * code instead of opening a screen. Ids not handled here go to BaseMposActionMapper.
 */
package com.mercadopago.mpos.fcu.navigation.actions

import com.mercadopago.android.isp.nopos.qr.activities.QRNewPaymentActivity
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.FlowActionExecutor
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.RuleAction
import com.mercadopago.mpos.fcu.qr.activity.MposQRPaymentMethodActivity
import com.mercadopago.mpos.fcu.qr.congrats.CongratsQRActivity
import com.mercadopago.mpos.fcu.qr.sellingframework.SellingFrameworkQRFunction
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.ActionWrapper
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions

class QrActionResolver : BaseMposActionMapper() {

    override fun toActionWrapper(ruleAction: RuleAction): ActionWrapper =
        when (ruleAction.id) {
            // NewPayment, QRPayment and Congrats come from the shared Actions set and are matched
            // here before the parent mapper is consulted, so these ids open the QR screens.
            Actions.NewPayment.name -> {
                ActionWrapper(activityClass = QRNewPaymentActivity::class.java)
            }
            ActionsMpos.SellingFramework.name -> {
                // The executor is looked up from ServiceLocator with null parameters each time
                // this id is mapped. It is passed as functionAction rather than activityClass.
                val action: FlowActionExecutor =
                    ServiceLocator.resolveWithParams(SellingFrameworkQRFunction::class.java, null)
                ActionWrapper(functionAction = action)
            }
            Actions.QRPayment.name -> {
                ActionWrapper(activityClass = MposQRPaymentMethodActivity::class.java)
            }
            Actions.Congrats.name -> {
                ActionWrapper(activityClass = CongratsQRActivity::class.java)
            }
            else -> super.toActionWrapper(ruleAction)
        }
}
