/*
 * Three plain constants, CARD, STATUS and STATUS_LOADER, carrying no data or behavior.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation

enum class SectionType {
    CARD,
    STATUS,
    STATUS_LOADER
}
