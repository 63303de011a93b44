/*
 * Wraps a single KeystoreCapabilityListener so it can be passed around as one value.
 */
package com.mercadopago.android.isp.point.softpos.commons.utils.keystorecapabilities

class KeyGenerationHolder(val keyGenerationOperations: KeystoreCapabilityListener)
