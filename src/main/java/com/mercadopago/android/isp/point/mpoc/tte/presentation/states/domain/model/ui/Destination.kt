/*
 * Seven plain constants, RETRY through SETTINGS, carrying no data or behavior.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui

enum class Destination {
    RETRY,
    NEXT,
    FINISH,
    NFC_SETTINGS,
    DEV_MODE_SETTINGS,
    VIEW,
    SETTINGS
}
