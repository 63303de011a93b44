package com.mercadopago.android.multiplayer.commons.tracking.kyc;

/**
 * Empty interface with no members, so implementing it adds no behavior.
 */
public interface KycTracking {
}
