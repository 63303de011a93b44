@file:JvmName("DeeplinkExtensions")

package com.quanerex.android.ccapcommons.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quanerex.android.commons.crashtracking.CrashTrack

private const val MERCADOLIBRE_PACKAGE_PREFIX = "com.mercadolibre"
private const val MELI_SCHEME = "meli"
private const val MERCADOPAGO_SCHEME = "mercadopago"

/**
 * True when the running app is the marketplace app rather than the payments app; it decides which
 * scheme this app's deeplinks use.
 */
val Context.isMercadoLibreApp: Boolean
    get() = packageName.startsWith(MERCADOLIBRE_PACKAGE_PREFIX)

/**
 * The home deeplink of the running app, in its own scheme.
 */
fun contextDeeplink(context: Context): String =
    "${if (context.isMercadoLibreApp) MELI_SCHEME else MERCADOPAGO_SCHEME}://home"

/**
 * Builds the view intent for [deeplink] inside this app and hands it to [onDeeplinkSuccess]; a
 * deeplink that can't be parsed or that no screen of this app handles goes to [onDeeplinkError].
 */
fun Context.openDeeplink(
    deeplink: String,
    onDeeplinkSuccess: (Intent) -> Unit,
    onDeeplinkError: (Throwable) -> Unit
) {
    runCatching {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).setPackage(packageName)
        requireNotNull(intent.resolveActivity(packageManager)) { "No activity handles deeplink $deeplink" }
        intent
    }.fold(onDeeplinkSuccess, onDeeplinkError)
}

/**
 * Opens [deeplink] from [context]; a failure is reported and nothing is opened.
 */
fun openDeeplink(context: Context, deeplink: String) {
    context.openDeeplink(
        deeplink,
        onDeeplinkSuccess = { context.startActivity(it) },
        onDeeplinkError = { CrashTrack.logException(it) }
    )
}
