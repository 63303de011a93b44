package com.quanerex.android.acquisition.commons.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.nfc.NfcAdapter
import com.quanerex.android.commons.utils.intent.SafeIntent

/**
 * The query parameters of the deeplink that opened [activity], in the order they appear; empty
 * when the intent carries no data uri.
 */
fun deeplinkQueryParams(activity: Activity): Map<String, String> {
    val uri = activity.intent?.data ?: return emptyMap()
    val params = LinkedHashMap<String, String>()
    for (name in uri.queryParameterNames) {
        params[name] = uri.getQueryParameter(name).orEmpty()
    }
    return params
}

/** Whether the device has an NFC adapter; sent to the flows as their NFC flag. */
fun supportsNfc(context: Context): Boolean = NfcAdapter.getDefaultAdapter(context) != null

/**
 * Opens [deeplink] from [context]; a null or blank link opens nothing. A context that is not an
 * activity starts it in a new task.
 */
fun openDeeplink(context: Context, deeplink: String?) {
    if (deeplink.isNullOrBlank()) return
    val intent = SafeIntent(context, Uri.parse(deeplink))
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}
