package com.mercadopago.android.isp.point.readers.commons.app.commons.event

import com.mercadopago.android.isp.point.readers.commons.app.data.models.pairing.PairingState

/**
 * Pairing Error representation
 *
 * @property type the pairing {@link PairingState}.
 */
data class PairingEvent(val type: PairingState) : ReaderEvent {
    /**
     * Printed as PairingError(type=...) whatever PairingState it holds.
     */
    override fun toString(): String = "PairingError(type=$type)"
}
