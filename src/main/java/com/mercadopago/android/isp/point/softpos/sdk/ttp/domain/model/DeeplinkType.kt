/*
 * Declares two constants naming deeplink kinds, with no fields or behavior.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model

enum class DeeplinkType {
    DISCOVER_POINT,
    KNOW_MORE
}
