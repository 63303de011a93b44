package com.mercadopago.ml_esc_manager.internal

import android.app.KeyguardManager
import android.content.Context

/**
 * Reads the lock screen state from the system KeyguardManager: a PIN, pattern or password set on
 * the device counts as protected.
 */
internal class ProtectionManagerImpl(private val context: Context) : ProtectionManager {

    override fun hasLockScreenProtected(): Boolean {
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
            ?: return false
        return keyguardManager.isDeviceSecure
    }
}
