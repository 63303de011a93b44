/*
 * Maps eight rule action ids to activity classes whose names end in TestActivity, and passes every
 * other id to MposActionMapper. For example, NewPayment opens NewPaymentTestActivity and Signing
 * opens SignatureTestActivity. Only the id of the RuleAction is matched; its other data is not
 * read.
 */
package com.mercadopago.mpos.fcu.navigation.actions

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.RuleAction
import com.mercadopago.mpos.fcu.features.cardreader.activities.ReadCardTestActivity
import com.mercadopago.mpos.fcu.features.congrats.activities.MposCongratsTestActivity
import com.mercadopago.mpos.fcu.features.device_selection.activities.DeviceSelectionTestActivity
import com.mercadopago.mpos.fcu.features.new_payment.test.NewPaymentTestActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.ActionWrapper
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.activities.CardVerificationValueTestActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.activities.IdentificationTestActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.activities.InstallmentsTestActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.activities.SignatureTestActivity

class TestActivityActionResolver : MposActionMapper() {

    /**
     * Nothing is logged here, unlike in SetupPaymentActionResolver. An id outside the eight listed
     * falls to MposActionMapper's own mapping.
     */
    override fun toActionWrapper(ruleAction: RuleAction): ActionWrapper {
        return when (ruleAction.id) {
            Actions.NewPayment.name -> {
                ActionWrapper(activityClass = NewPaymentTestActivity::class.java)
            }
            // Pairing is the only id taken from ActionsMpos; the other seven come from the shared
            // Actions set.
            ActionsMpos.Pairing.name -> ActionWrapper(activityClass = DeviceSelectionTestActivity::class.java)
            // The CVV, identification, signing and installments screens come from the
            // payment.flow.fcu engine's screen_actions packages. The other four come from mpos
            // feature packages.
            Actions.ReadCard.name -> {
                ActionWrapper(
                    activityClass = ReadCardTestActivity::class.java
                )
            }
            Actions.Cvv.name -> {
                ActionWrapper(
                    activityClass = CardVerificationValueTestActivity::class.java
                )
            }
            Actions.Identification.name -> ActionWrapper(activityClass = IdentificationTestActivity::class.java)
            Actions.Congrats.name -> ActionWrapper(activityClass = MposCongratsTestActivity::class.java)
            Actions.Signing.name -> ActionWrapper(activityClass = SignatureTestActivity::class.java)
            Actions.Installments.name -> ActionWrapper(activityClass = InstallmentsTestActivity::class.java)
            else -> super.toActionWrapper(ruleAction)
        }
    }
}
