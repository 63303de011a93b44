/*
 * Lists scheme availability values, including the combined PSJ_AHORA and NONE.
 */
package com.mercadopago.android.isp.point.softpos.commons.installments.domain.model

@Suppress("EnumEntryName")
enum class SchemeAvailability {
    PSJ,
    AHORA,
    PSJ_AHORA,
    NONE
}
