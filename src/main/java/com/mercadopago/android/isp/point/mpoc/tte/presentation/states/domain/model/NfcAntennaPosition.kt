/*
 * Enumerates three positions, TOP, MIDDLE and BOTTOM, with no attached data or behavior.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model

enum class NfcAntennaPosition {
    TOP,
    MIDDLE,
    BOTTOM
}
