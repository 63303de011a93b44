/*
 * Decides, for each card read, whether the EMV execute step of FncEmvFunctionAction runs or the
 * ICC data goes straight to the engine as a next-step message.
 */
package com.mercadopago.mpos.fcu.features.function_actions

import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.EngineMessageTag
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.FncEmvFunctionAction
import com.mercadopago.point.pos.PoiType

/**
 * For card data entry modes "5" and "6", skips the EMV execute step and sends the ICC data
 * straight to the next step, unless the selected reader is a BBPOS CHB28.
 */
class IccDataFunctionAction: FncEmvFunctionAction() {

    override fun sendEmvExecute(amount: Long, iccRelatedData: String, tag8A: String) {

        // The cast throws if the card information field is null or not a Card.
        val card = getFieldValue(Fields.CARD_INFORMATION) as Card
        val localRepository = ServiceLocator.resolveWithParams(
            LocalRepository::class.java,
            null)
        // This cast needs the registered LocalRepository to be a DeviceRepositoryImpl; any other
        // implementation throws here.
        val bbPosIsSelectedAsAPairedDevice = (localRepository as DeviceRepositoryImpl).getReaderSelected() == PoiType.BBPOS_CHB28
        val transactionDoneByTapOrChip = listOf("5", "6").contains(card.cardDataEntryMode)

        // Example: entry mode "5" with a reader other than BBPOS_CHB28 takes the else branch. Mode
        // "2" always calls super, whatever the reader is.
        if (bbPosIsSelectedAsAPairedDevice || !transactionDoneByTapOrChip) {
            super.sendEmvExecute(amount, iccRelatedData, tag8A)
        }
        else {
            // On this path amount and tag8A are dropped. The list order (false, ICC data, empty
            // string) is what the DEFINE_NEXT_STEP receiver gets.
            sendMessageToScreen(EngineMessageTag.DEFINE_NEXT_STEP, arrayListOf(false, iccRelatedData, ""))
        }
    }
}
