package com.quanerex.android.nfcpushprovisioning.core.card.status

import com.quanerex.android.nfcpushprovisioning.core.base.model.ExternalPaymentApp
import com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.CardStatusHandlerFactory
import com.quanerex.android.nfcpushprovisioning.core.card.status.model.CardStatusDetails
import com.quanerex.android.nfcpushprovisioning.core.card.status.tracking.CardStatusTracker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * Implementation of the CardStatusProvider interface.
 * Obtains the status flow from the handler created for the given app and
 * tracks both the request and every status it emits.
 *
 * @param cardStatusHandlerFactory creates the status handler for each app
 * @param tracker tracks status requests and results
 */
class CardStatusServiceImpl(
  private val cardStatusHandlerFactory: CardStatusHandlerFactory,
  private val tracker: CardStatusTracker
) : CardStatusProvider {

  override suspend fun getCardStatus(app: ExternalPaymentApp, cardId: String): Flow<CardStatusDetails?> {
    // Tracked as soon as this is called, even if the returned flow is never collected.
    tracker.trackStatusRequested(app.name)
    // A new handler is created on every call, so calls share no handler state.
    val handler = cardStatusHandlerFactory.createHandler(app)
    // onEach is lazy: one result is tracked per emitted status, only while collecting, and again
    // on every recollection.
    return handler.getStatusFlowFor(cardId)
      .onEach { status -> tracker.trackStatusResult(status, app.name) }
  }

  override suspend fun getCardStatus(app: ExternalPaymentApp): Flow<CardStatusDetails?> {
    tracker.trackStatusRequested(app.name)
    val handler = cardStatusHandlerFactory.createHandler(app)
    return handler.getStatusFlow()
      .onEach { status -> tracker.trackStatusResult(status, app.name) }
  }
}
