/*
 * Handles a card-type choice by writing the chosen type into the flow fields and clearing the
 * fields that depend on it. Which session field is cleared depends on a stored SDK-flow flag.
 * Debit cards also get a preset installment source, and then the flow advances.
 */
package com.mercadopago.android.isp.point.softpos.sdk.presentation.cardtype

import com.mercadopago.android.isp.point.commons.presentation.cardtype.CommonCardTypePresenter
import com.mercadopago.android.isp.point.softpos.app.core.engine.fields.AppFields
import com.mercadopago.android.isp.point.softpos.app.presentation.engine.fields.SoftPosFields
import com.mercadopago.android.isp.point.softpos.sdk.core.engine.fields.SdkFields
import com.mercadopago.android.isp.point.softpos.sdk.domain.usecase.IsSdkSoftposInitiativeUseCase
import com.mercadopago.android.isp.point.softpos.sdk.presentation.analytics.CardTypeTracker
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SellerRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.model.CardTypeModel

/**
 * Six dependencies pass straight to the base presenter, and only the initiative use case is kept
 * here to read the flow flag.
 */
class SoftposCardTypePresenter(
    model: CardTypeModel,
    flowManager: FlowManager,
    flowStateRepository: FlowStateRepository,
    cardTypeTracker: CardTypeTracker,
    sessionRepository: SessionRepository,
    sellerRepository: SellerRepository,
    private val isSdkSoftposInitiativeUseCase: IsSdkSoftposInitiativeUseCase
) : CommonCardTypePresenter(
    model,
    flowManager,
    flowStateRepository,
    cardTypeTracker,
    sessionRepository,
    sellerRepository
) {
    override fun onCardTypeSelected(cardType: CardType) {
        setField(Fields.CARD_TYPE, cardType)
        setField(Fields.AVAILABLE_INSTALLMENTS, null)
        // INSTALLMENT_FROM is cleared for every card type, so a value left over from an earlier
        // choice does not survive.
        setField(SoftPosFields.INSTALLMENT_FROM, null)
        setField(Fields.INSTALLMENTS, null)
        setField(SdkFields.ATTESTATION_READY, null)
        setField(SdkFields.READ_CARD_READY, null)
        // The "is_sdk_flow" preference defaults to false when it is absent. If it is true, only
        // the SDK session info is cleared; otherwise only the app session id is.
        if((isSdkSoftposInitiativeUseCase.repository.dataSource as PreferencesDataSourceImpl).getBoolean("is_sdk_flow", false)) {
            setField(SdkFields.SESSION_INFO, null)
        } else{
            setField(AppFields.SESSION_APP_ID, null)
        }
        // For example, DEBIT_CARD sets INSTALLMENT_FROM to "buyer", while any other type leaves it
        // null from the reset above.
        if (cardType == CardType.DEBIT_CARD) {
            setField(SoftPosFields.INSTALLMENT_FROM, "buyer")
        }

        // The flow advances only after all field writes are done.
        next()
    }
}
