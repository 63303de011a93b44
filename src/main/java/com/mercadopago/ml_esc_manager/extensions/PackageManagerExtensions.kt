package com.mercadopago.ml_esc_manager.extensions

import android.content.Context

private const val MERCADOLIBRE_PACKAGE = "com.quanerex"

/**
 * This is the mirror for every package except itself, including packages that are neither of these
 * two.
 */
private const val MERCADOPAGO_PACKAGE = "com.mercadopago.wallet"

/**
 * Determines the package name of the mirror application.
 *
 * This method identifies the mirror app based on the current application's package name.
 * If the current app's package is equal to [MERCADOLIBRE_PACKAGE], then the mirror package is
 * [MERCADOPAGO_PACKAGE]. If the current app's package is equal to [MERCADOPAGO_PACKAGE], then the
 * mirror package is [MERCADOLIBRE_PACKAGE]. For other packages, it returns [MERCADOPAGO_PACKAGE] as
 * default.
 *
 * @return the package name of the mirror app.
 */
internal fun Context.getMirrorPackage() =
    if (MERCADOPAGO_PACKAGE == packageName) MERCADOLIBRE_PACKAGE else MERCADOPAGO_PACKAGE

/**
 * Check if a mirror application is installed on the device.
 *
 * This method checks if there is a mirror application installed on the device.
 * The mirror application can be either "com.quanerex" or "com.mercadopago.wallet".
 *
 * @return True if a mirror application is installed, false otherwise.
 */
internal fun Context.isMirrorAppInstalled(): Boolean {
    val info = runCatching {
        // getApplicationInfo throws when the package is not installed, and runCatching turns that
        // into a false result below.
        packageManager.getApplicationInfo(getMirrorPackage(), 0)
    }
    // An installed but disabled mirror app is reported as not installed.
    return if (info.exceptionOrNull() == null) info.getOrThrow().enabled else false
}
