/*
 * Builds the property map attached to payment flow tracking events from a FlowStateBase.
 * buildTrackingMap is the entry point and calls the put* helpers in turn, each writing keys into
 * the same map. The repositories and helper are resolved from ServiceLocator when the object is
 * first used, except the payment channel repository, which is resolved lazily. Several helpers
 * cast these interfaces to concrete implementations, so they depend on the bindings ServiceLocator
 * returns.
 */
package com.mercadopago.payment.flow.fcu.core.utils.tracker

import android.text.TextUtils
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.helpers.HelperMarker
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SavedPosRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.utils.CurrencyFormatter2
import java.util.HashMap

object FlowTrackingProperties {
    /**
     * Resolved once when the object is first used, so ServiceLocator must already have these
     * bindings by then.
     */
    val posRepository: SettingsRepo =
        ServiceLocator.get(SettingsRepo::class.java, null) as SettingsRepo
    val entryPointRepository: StatusRepo =
        ServiceLocator.get(StatusRepo::class.java, null) as StatusRepo
    val posHelper: HelperMarker = ServiceLocator.get(HelperMarker::class.java, null) as HelperMarker
    /**
     * Resolved only the first time putFlowOrigin reaches the "chooser" branch, and then reused.
     */
    val paymentChannelLazy = lazy {
        ServiceLocator.get(LimitRepo::class.java, null) as LimitRepo
    }

    /**
     * The trimmed value is used only for the blank check, while the untrimmed value is stored in
     * lowercase; for example "  ABC " is stored as "  abc ", and null, "" or "   " are skipped.
     */
    fun putIfNotBlank(key: String, value: String?, properties: HashMap<String, Any?>) {
        if (!TextUtils.isEmpty(value?.trim { it <= ' ' })) {
            properties[key] = value!!.lowercase()
        }
    }

    /**
     * A null card adds nothing; bin and last four digits are added only when not blank, while the
     * fallback flag and request signature are always written, even when null.
     */
    fun putCardFields(properties: HashMap<String, Any?>, card: Card?) {
        if (card == null) return
        putIfNotBlank("first_six", card.bin, properties)
        putIfNotBlank("last_four", card.lastFourDigits, properties)
        properties["is_fallback"] = card.isFallbackIndicator
        card.tag?.let { properties["card_read_tag"] = it }
        properties["request_signature"] = card.requestSignature
    }

    /**
     * A seller flow of "chooser" counts as a menu origin, and its channel comes from the stored
     * "payment_channel" preference. Any other value, null included, counts as a shortcut, and the
     * seller flow itself is used as the channel, with "" for null.
     */
    fun putFlowOrigin(properties: HashMap<String, Any?>) {
        val sellerFlow = (entryPointRepository as SellerFlowRepositoryImpl).getSellerFlow()
        if ("chooser" == sellerFlow) {
            properties["flow_origin"] = TrackingOrigins.MENU
            val preferencesDataSource = (paymentChannelLazy.value as PaymentRepositoryImpl)
                .dataSource as PreferencesDataSourceImpl
            properties["payment_channel"] =
                preferencesDataSource.getString("payment_channel", "") ?: ""
        } else {
            properties["flow_origin"] = TrackingOrigins.SHORTCUT
            properties["payment_channel"] = sellerFlow ?: ""
        }
    }

    /**
     * A missing or empty cart marks the event as mode "amount" with no item count; otherwise the
     * mode is "cart" with the cart's total quantity.
     */
    fun putCartFields(properties: HashMap<String, Any?>, flowState: FlowStateBase) {
        val cart = flowState.cart
        if (cart == null || cart.isEmpty) {
            properties["mode"] = "amount"
        } else {
            val discount = cart.discount
            if (discount != null) {
                // The discount is compared after truncating to Int, so a value of 0.5 becomes 0
                // and neither discount key is written.
                if (discount.value.toInt() > 0) {
                    properties["discount"] = discount.value
                    properties["discount_type"] = discount.type
                }
                properties["items"] = cart.totalQuantity
            }

            properties["items"] = cart.totalQuantity

            properties["items"] = cart.totalQuantity
            properties["mode"] = "cart"
        }
        // The currency is added only with a logged-in session and is looked up from the session's
        // site id.
        if (AuthenticationFacade.isUserLogged()) {
            val session = AuthenticationFacade.getSession()
            val siteId = session?.siteId
            val currency = CurrencyFormatter2.getCurrency(siteId)
            properties["currency"] = currency.id
        }
    }

    /**
     * A missing POI id is sent as an empty string, so poi_id is always present in a map built from
     * a flow state.
     */
    fun putPosId(properties: HashMap<String, Any?>) {
        val poiId = (ServiceLocator.get(LocalRepository::class.java, null) as DeviceRepositoryImpl).getPoiId()
        properties["poi_id"] = (poiId ?: "")
    }

    /**
     * A null flow state returns an empty map; otherwise amount is always set, with 0.0 when the
     * state has none. The keys are written in this order, so the cart, origin, POS id and card
     * helpers all fill the same map.
     */
    fun buildTrackingMap(flowState: FlowStateBase?): HashMap<String, Any?> {
        val properties = HashMap<String, Any?>()
        flowState?.let {
            properties["amount"] = (it.amount?.toDouble() ?: 0.0)
            val savedPos = (posRepository as SavedPosRepositoryImpl).getSavedPos()
            savedPos?.let { pos ->
                putIfNotBlank("store", "${pos.storeId}", properties)
            }
            savedPos?.posName?.let { posName ->
                putIfNotBlank("pos", posName, properties)
            }
            putCartFields(properties, it)
            putIfNotBlank("description", it.description, properties)
            putFlowOrigin(properties)
            // payment_method_type and installments are added only when the card type or
            // installments cost is present.
            it.card?.cardType?.let { cardType ->
                properties["payment_method_type"] = cardType
            }
            it.installmentsCost?.let { installmentsCost ->
                properties["installments"] = "${installmentsCost.installment}"
            }
            putPosId(properties)
            putCardFields(properties, it.card)
        }
        return properties
    }
}
