/*
 * Empty listener type in the keystore capabilities package; no methods declared.
 */
package com.mercadopago.android.isp.point.softpos.commons.utils.keystorecapabilities;

public interface KeystoreCapabilityListener {
}
