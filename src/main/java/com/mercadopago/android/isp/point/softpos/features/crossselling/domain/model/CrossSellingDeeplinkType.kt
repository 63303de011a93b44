/*
 * Defines two cross-selling deeplink kinds as enum constants.
 */
package com.mercadopago.android.isp.point.softpos.features.crossselling.domain.model

enum class CrossSellingDeeplinkType {
    COMPATIBLE_PHONES,

    CHECK_REQUIREMENTS,
}
