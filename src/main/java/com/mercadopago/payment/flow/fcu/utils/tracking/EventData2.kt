package com.mercadopago.payment.flow.fcu.utils.tracking

/**
 * A tracking event's data: EventData, under the name the trackers build it by (EventData2()
 * starts with an empty, writable map).
 */
typealias EventData2 = EventData
