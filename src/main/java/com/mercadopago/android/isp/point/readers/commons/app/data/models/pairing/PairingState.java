package com.mercadopago.android.isp.point.readers.commons.app.data.models.pairing;

/**
 * Interface to represent pair pairStates.
 */
public interface PairingState {
}
