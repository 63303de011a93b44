/*
 * Overrides the EMV step: unless the reader's POI type is BBPOS_CHB28, cards with entry mode "5"
 * or "6" skip the inherited EMV handling and send a DEFINE_NEXT_STEP message to the screen
 * instead.
 */
package com.mercadopago.mpos.fcu.features.function_actions

import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceInfoRepository
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepository
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.engine.flowEngine.EngineMessageTag
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.FncEmvFuntionAction
import com.mercadopago.point.pos.PoiType

class MposFncEmvFunctionAction : FncEmvFuntionAction() {
    override fun executeEmv(amount: Long, iccRelatedData: String, tag8A: String) {
        // The CARD_INFORMATION field must already hold a Card, or this cast throws.
        val card = getFieldValue(Fields.CARD_INFORMATION) as Card
        val deviceRepository = DependencyContainer.resolve(DeviceRepository::class.java, null) as DeviceInfoRepository
        val isBabyPos = deviceRepository.getPoiType() == PoiType.BBPOS_CHB28
        val cardEntryModelSupportEmv = listOf("5", "6").contains(card.cardDataEntryMode)
        if (!isBabyPos && cardEntryModelSupportEmv) {
            // The payload is false, the ICC data and an empty string. The amount and tag8A are not
            // sent on this path.
            sendMessageToScreen(
                EngineMessageTag.DEFINE_NEXT_STEP, arrayListOf(
                    false, iccRelatedData, "",
                )
            )
        } else {
            // This branch handles a BBPOS_CHB28 reader with any entry mode, or any reader whose
            // entry mode is not "5" or "6".
            super.executeEmv(amount, iccRelatedData, tag8A)
        }
    }
}
