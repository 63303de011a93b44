package com.mercadopago.payment.flow.fcu.utils.tracking

/**
 * A tracking event's data: EventData, under the name the analytics classes build it by.
 */
typealias TrackingEventData = EventData
