/*
 * Carousel constants: the kinds of tracking, and event types whose value holds the lowercase name.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.carousel

object CarouselEnums {
    enum class TrackType {
        EVENT, VIEW
    }

    enum class EventType constructor(val value: String) {
        REQUEST("request"),
        DEEPLINK("deeplink");

    }
}
