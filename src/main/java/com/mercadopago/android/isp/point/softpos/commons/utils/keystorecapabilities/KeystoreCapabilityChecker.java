package com.mercadopago.android.isp.point.softpos.commons.utils.keystorecapabilities;

/**
 * Contract to handle Keystore capabilities.
 */
public interface KeystoreCapabilityChecker {
}
