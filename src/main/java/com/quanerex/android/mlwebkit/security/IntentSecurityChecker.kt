package com.quanerex.android.mlwebkit.security

import android.content.Intent

/**
 * packageResolver must be a PackageManagerResolver, or resolvesToMercadoLibreApp throws
 * ClassCastException. An intent that no activity handles gives false.
 */
internal class IntentSecurityChecker(val packageResolver: SecurityGuard) {

    // True when any activity able to handle the intent belongs to a package with one of the known prefixes.
    fun resolvesToMercadoLibreApp(intent: Intent): Boolean =
        (packageResolver as PackageManagerResolver).packageManager
            .queryIntentActivities(intent, 0)
            .map { resolveInfo -> resolveInfo.activityInfo.packageName }
            .any { packageName ->
                packageName.startsWith(prefix = "com.quanerex") ||
                    packageName.startsWith(prefix = "com.mercadopago") ||
                    packageName.startsWith(prefix = "com.mercadoenvios")
            }

    private companion object
}
