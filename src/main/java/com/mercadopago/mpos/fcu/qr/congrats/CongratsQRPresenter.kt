/*
 * Presenter for the QR payment congrats screen. Attaching the view hides the seller notification,
 * reads the last cart from preferences and passes it to the successive-payments tracker, clears
 * the stored last amount, then tracks a view event. The event carries the payment id and the
 * mapped seller flow. Detaching shows the notification again. The QR payment and session state are
 * read once, when the presenter is built.
 */
package com.mercadopago.mpos.fcu.qr.congrats

import com.google.android.gms.internal.mlkit_vision_face.G4
import com.google.android.gms.internal.mlkit_vision_face.W4
import com.google.android.gms.internal.mlkit_vision_face.X4
import com.mercadopago.mpos.fcu.features.congrats.analytics.TrackCongratsViewData
import com.mercadopago.mpos.fcu.features.congrats.analytics.TrackingNameMapper
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.impls.LastAmountRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.qr.PaymentQR
import com.mercadopago.payment.flow.fcu.qr.SellerNotification
import com.mercadopago.payment.flow.fcu.utils.SuccessivePaymentsTracker
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

class CongratsQRPresenter(
    flowManager: FlowNavigator,
    flowSateRepository: FlowStateRepository,
    private val model: CongratsModel2,
    private val sellerRepository: StatusRepo,
    private val analytics: TrackingNameMapper,
    sessionRepository: SessionInfoSource,
) : ActionMvpPointPresenter<QrCongratsView>(flowManager, flowSateRepository) {

    var isSellerNotified = false
    /**
     * Read once at construction, so later session changes are not reflected here.
     */
    val sessionId = sessionRepository.getSessionInfo().state
    /**
     * The safe cast gives null when the field is absent or not a PaymentQR.
     */
    val paymentQr = G4.c(flowSateRepository, Fields.QR_PAYMENT) as? PaymentQR

    override fun detachView(isRetainingInstance: Boolean) {
        // The notification is shown only after the base class has detached the view, undoing the
        // hide done in attachView.
        super.detachView(isRetainingInstance)
        SellerNotification.showNotification()
    }

    override fun attachView(view: QrCongratsView) {
        super.attachView(view)
        SellerNotification.hideNotification()
        // The cart of the finished payment is stored as JSON in the preferences
        val catalogRepository = model.catalogRepository as LastAmountRepositoryImpl
        val cartJson = (catalogRepository.dataSource as PreferencesDataSourceImpl).getString("cart", null)
        // Null when nothing is stored under "cart"; the tracker then receives null.
        val lastCart = if (cartJson != null) catalogRepository.gson.fromJson(cartJson, Cart::class.java) else null
        SuccessivePaymentsTracker.track(lastCart)
        // The last amount is cleared only after the cart has been read and tracked.
        model.catalogRepository.setLastAmount(null)
        val trackCongratsViewData = TrackCongratsViewData(
            paymentId = paymentQr?.id ?: 0,
            paymentMethod = sellerRepository.getSellerFlow()
        )

        analytics.setPath("payment/congrats")
        val eventData = EventData()
        // The id is sent as text, for example 123 becomes "123".
        eventData.set("payment_id", trackCongratsViewData.paymentId.toString())
        eventData.set("payment_method", TrackingNameMapper.mapTrackingName(trackCongratsViewData.paymentMethod))
        W4.b(eventData, "poi_id", trackCongratsViewData.poiId)
        W4.b(eventData, "poi_type", trackCongratsViewData.poiType)
        W4.b(eventData, "poi_name", trackCongratsViewData.poiName)
        X4.a(eventData)

        // The path and event data are set before trackView so the view event uses them.
        analytics.setEventData(eventData)
        analytics.trackView()
    }
}
