package com.quanerex.android.nfcpayments.core.multitoken.util

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

object FeatureFlagUtils {
    /**
     * Ejecuta y devuelve un bloque de código según si un feature flag está activo.
     *
     * @param flagName Nombre del flag a evaluar
     * @param onEnabled Bloque de código a ejecutar si el flag está habilitado
     * @param onDisabled Bloque de código a ejecutar si el flag está deshabilitado
     * @return Resultado del bloque ejecutado
     */
    suspend fun resolveFeatureBranch(
        onEnabled: (suspend () -> Any?)? = null,
        onDisabled: (suspend () -> Any?)? = null,
        flagName: String = "multi_token_room_enabled"
    ): Any? {
        // The flag is read on every call, so each call can take a different branch.
        return if (FeatureFlagChecker.isFeatureEnabled(flagName,false)) {
            // A missing block returns null, the same as a block that returned null.
            onEnabled?.invoke()
        } else {
            onDisabled?.invoke()
        }
    }
}
