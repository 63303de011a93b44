/*
 * Turns omnichannel events that arrive as Bundles into typed messages and publishes the first one
 * through a state flow. onEvent reads the "action" string and converts the serializable "data"
 * payload into the DTO that matches that action. It wraps the DTO in the matching message variant
 * and stores it only if no message is stored yet. The engine class and thread mode overrides tell
 * the dispatcher how to deliver events.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.subscriber

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.mercadopago.android.isp.point.commons.data.model.omni.CartDataOmnichannelDTO
import com.mercadopago.android.isp.point.commons.data.model.omni.CatalogEventOmniDTO
import com.mercadopago.android.isp.point.commons.data.model.omni.OmniChannelEventMessage
import com.mercadopago.android.isp.point.commons.data.model.omni.RetrieveCartEventDetailOmnichannelDTO
import com.mercadopago.android.isp.point.commons.data.model.omni.RetrieveCartEventOmnichannelDTO
import com.mercadopago.payment.flow.fcu.utils.JsonUtils
import kotlinx.coroutines.flow.MutableStateFlow

class OmniChannelSubscriber : Subscriber {

    private val eventState = MutableStateFlow<OmniChannelEventMessage?>(null)

    /**
     * Exposes the same mutable flow, so a collector can reset it to null, and the next event will
     * then be stored.
     */
    val events = eventState

    override fun onEvent(bundle: Bundle) {
        // A missing action becomes an empty string, which takes the catalog branch.
        bundle.getString("action").orEmpty().let { action ->
            if (action == "RETRIEVE_CART") {
                bundle.getSerializable("data").let { jsonObject ->
                    val data = JsonUtils.gson.toJson(jsonObject).let {
                        JsonUtils.gson.fromJson(it, RetrieveCartEventDetailOmnichannelDTO::class.java)
                    }.let {
                        RetrieveCartEventOmnichannelDTO(action, it).data
                    }
                    OmniChannelEventMessage.RetrieveCartEventOmniChannel(action, data)
                }
            } else {
                bundle.getSerializable("data").let { jsonObject ->
                    val data: CartDataOmnichannelDTO =
                        JsonUtils.gson.toJson(jsonObject).let {
                            JsonUtils.gson.fromJson(it, CartDataOmnichannelDTO::class.java)
                        }.let {
                            CatalogEventOmniDTO(action, it).data
                        }
                    OmniChannelEventMessage.CatalogEventOmniChannel(action, data)
                }
            }
        }.let {
            // Only the first event is kept; later ones are ignored while a value is set
            eventState.compareAndSet(null, it)
        }
    }

    override fun engineClass(): Class<*> = SubscriberDispatcher::class.java

    override fun threadMode(): ThreadMode? = ThreadMode.CALLER

    companion object
}
