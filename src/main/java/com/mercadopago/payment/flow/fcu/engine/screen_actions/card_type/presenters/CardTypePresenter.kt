/*
 * Drives the card-type selection screen. On the first attach, if the flow state holds no CARD_TYPE
 * yet, it tracks the view, fills the chooser with the model's options and sets the title. Later,
 * selectCardType stores the user's pick and advances the flow. Setup reaches everything through
 * the attached view cast to CardTypeActivity and its presenter. It expects that presenter's model,
 * seller repository and session repository to be CardTypeModel2, SellerFlowRepositoryImpl and
 * SessionInfoRepository, and any other type fails the cast.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.presenters

import com.mercadopago.android.point_ui.components.chooser.ChooserOption
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.CardTypeTracker
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.activities.CardTypeActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.model.CardTypeModel
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.model.CardTypeModel2
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.views.CardTypeView
import com.mercadopago.payment.flow.fcu.FcuStringIds

open class CardTypePresenter(
  val model: CardTypeModel,
  flowManager: FlowNavigator,
  flowStateRepository: FlowStateRepository,
  val analytics: CardTypeTracker,
  val sellerRepository: StatusRepo,
  val sessionRepository: SessionInfoSource
) : ActionMvpPointPresenter<CardTypeView>(flowManager, flowStateRepository) {

    /**
     * Set on the first attachView and never cleared here, so the chooser is filled once per
     * presenter instance and later attaches skip setup entirely.
     */
    var initialized: Boolean = false

    final override fun attachView(view: CardTypeView) {
        super.attachView(view)

        if (!initialized) {
            initialized = true

            // When a card type is already stored, no options are added, no view is tracked and the
            // title is not set.
            if (getField(Fields.CARD_TYPE) == null) {
                val activity = view as CardTypeActivity
                val presenter = activity.presenter
                val sellerId = (presenter.sellerRepository as SellerFlowRepositoryImpl).getSellerFlow()
                // No analytics event is sent when the seller flow is null.
                if (sellerId != null) {
                    presenter.analytics.trackCardTypes(sellerId, "none").trackView()
                }

                val cardTypes = (activity.presenter.model as CardTypeModel2).getVisibleCardTypes()
                // Each option's id is the enum constant's name, so CardTypeEnum.DEBIT_CARD becomes
                // "DEBIT_CARD". Its label is the string resource resolved through the activity.
                val options = cardTypes.map { ChooserOption(it.id.name,
                    it.image, activity.getString(it.description)) }
                with(activity.binding.chooserOption) {
                    setupListener(activity)
                    addOptions(options)
                }
                view.showCardTypes()

                // Only the session site id "MLC" gets the desired-card title, and every other
                // value gets the generic one.
                with(activity.binding) {
                    cardTypeTitle.setText(
                        if ((activity.presenter.sessionRepository as SessionInfoRepository).getSessionInfo().siteId == "MLC"
                        ) {
                            FcuStringIds.payment_flow_fcu_choose_desired_card
                        } else {
                            FcuStringIds.core_choose_card_type
                        }
                    )
                }
            }
        }
    }

    open fun selectCardType(cardType: com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType) {
        // The field is written before next() so that the following step can read the chosen type
        // from the flow state.
        setField(Fields.CARD_TYPE, cardType)
        next()
    }
}
