/*
 * Translates flow-engine rule actions into ActionWrapper objects for the SoftPOS tap-to-pay flow.
 * Each wrapper either names an Activity class to open or carries a function action fetched from
 * BaseModuleCrabDI. The engine hands each RuleAction to toActionWrapper, which compares its id
 * against SdkActions and Actions identifiers. Any id it does not recognize is passed on to the
 * parent RuleActionMapper.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.core.engine.actions

import com.mercadopago.android.isp.point.softpos.commons.presentation.congrats.SoftPosCongratsActivity
import com.mercadopago.android.isp.point.softpos.commons.presentation.identification.SoftposIdentificationActivity
import com.mercadopago.android.isp.point.softpos.commons.presentation.signature.SoftposSignatureActivity
import com.mercadopago.android.isp.point.softpos.di.module.BaseModuleCrabDI
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.actions.SdkActions
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.attestation.AttestationTtpActivity
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.CardReaderTtpActivity
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardtype.SoftposCardTypeActivity
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.dopayment.SoftPosDoPaymentActivity
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.installments.SoftPosSdkInstallmentsActivity
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.newpayment.SoftPosNewPaymentActivity
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment.PrePaymentActivity
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.splash.SplashCongratsActivity
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.FlowActionExecutor
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.RuleAction
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.ActionWrapper
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.mappers.RuleActionMapper

class SoftPosActionMapper : RuleActionMapper() {
    /**
     * Branches are tested from top to bottom and the first equal id wins, so a new entry with an
     * id that is already listed has no effect unless it is placed above the existing one. Ids are
     * compared as plain strings with ==, so case matters.
     */
    override fun toActionWrapper(ruleAction: RuleAction): ActionWrapper {
        val id = ruleAction.id
        return when {
            id == SdkActions.ReadCard.id() -> ActionWrapper(activityClass = CardReaderTtpActivity::class.java)
            id == SdkActions.PrePayment.id() -> ActionWrapper(activityClass = PrePaymentActivity::class.java)
            id == SdkActions.Attestation.id() -> ActionWrapper(activityClass = AttestationTtpActivity::class.java)
            // NewPayment, SetupInstallments, GetPaymentMethod and Signing are matched against the
            // constant's name, while the other branches use id(). For these four, RuleAction.id
            // must equal the exact constant name for the branch to be taken.
            id == Actions.NewPayment.name -> ActionWrapper(activityClass = SoftPosNewPaymentActivity::class.java)
            id == Actions.SplashCongrats.id() -> ActionWrapper(activityClass = SplashCongratsActivity::class.java)
            id == Actions.CardType.id() -> ActionWrapper(activityClass = SoftposCardTypeActivity::class.java)
            id == Actions.Congrats.id() -> ActionWrapper(activityClass = SoftPosCongratsActivity::class.java)
            id == Actions.Installments.id() -> ActionWrapper(activityClass = SoftPosSdkInstallmentsActivity::class.java)
            id == Actions.DoPayment.id() -> ActionWrapper(activityClass = SoftPosDoPaymentActivity::class.java)
            id == Actions.Identification.id() -> ActionWrapper(activityClass = SoftposIdentificationActivity::class.java)
            // Function-action branches call provide() every time this id is mapped and cast the
            // result to FlowActionExecutor. If a provider returns another type, the cast throws
            // ClassCastException here instead of falling through to super.
            id == Actions.SetupInstallments.name -> ActionWrapper(
                functionAction = BaseModuleCrabDI.setupInstallmentsFunctionAction.provide() as com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.FlowActionExecutor
            )
            id == Actions.GetPaymentMethod.name -> ActionWrapper(
                functionAction = BaseModuleCrabDI.getPaymentMethodsFunctionAction.provide() as com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.FlowActionExecutor
            )
            id == Actions.Signing.name -> ActionWrapper(activityClass = SoftposSignatureActivity::class.java)
            else -> super.toActionWrapper(ruleAction)
        }
    }
}
