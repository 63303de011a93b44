package com.mercadopago.android.moneyin.v2.commons.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.mercadopago.android.moneyin.v2.commons.network.MoneyInInvalidUrlException
import com.quanerex.android.commons.core.intent.DeepLinkIntent

/**
 * Opens [deeplink] among the app's own screens. [onSuccess] runs once the screen is started;
 * a missing link or a link no screen handles goes to [onError] with the link.
 */
fun openDeeplink(
    context: Context,
    deeplink: String?,
    onSuccess: (() -> Any?)?,
    onError: (Throwable, String) -> Any?,
) {
    val url = deeplink.orEmpty()
    if (url.isBlank()) {
        onError(MoneyInInvalidUrlException(), url)
        return
    }
    val intent = DeepLinkIntent(context, Uri.parse(url))
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    try {
        context.startActivity(intent)
    } catch (e: RuntimeException) {
        onError(e, url)
        return
    }
    onSuccess?.invoke()
}

/** The same, for callers whose error callback only takes the throwable. */
fun openDeeplink(
    context: Context,
    deeplink: String?,
    onSuccess: (() -> Any?)?,
    onError: (Throwable) -> Unit,
) = openDeeplink(context, deeplink, onSuccess) { throwable: Throwable, _: String -> onError(throwable) }

/** Opens [deeplink] among the app's own screens, for a result under [requestCode]. */
fun openDeeplinkForResult(activity: Activity, requestCode: Int, deeplink: String?) {
    if (deeplink == null) return
    activity.startActivityForResult(DeepLinkIntent(activity, Uri.parse(deeplink)), requestCode)
}

/**
 * Opens [deeplink] among the app's own screens from [context] (a new task when it is not an
 * activity); a link no screen handles throws.
 */
fun startDeeplink(context: Context, deeplink: String?) {
    val intent = DeepLinkIntent(context, deeplink?.let { Uri.parse(it) })
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}
