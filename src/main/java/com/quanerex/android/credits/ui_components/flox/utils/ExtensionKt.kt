/*
 * Opens the dialer with the number already filled in, using an ACTION_DIAL intent with a "tel:"
 * URI, without placing the call.
 */
package com.quanerex.android.credits.ui_components.flox.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

private const val PREFIX_TEL = "tel:"

internal fun Context.launchDialer(phone: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("$PREFIX_TEL$phone")
    startActivity(intent)
}
