package com.mercadopago.ml_esc_manager.internal

/**
 * Tells whether the device is protected by a lock screen: ESCManager reads and writes ESCs only
 * while it is, and wipes them otherwise.
 */
internal interface ProtectionManager {

    fun hasLockScreenProtected(): Boolean
}
