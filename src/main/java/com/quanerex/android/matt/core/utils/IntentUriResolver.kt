package com.quanerex.android.matt.core.utils

import android.content.Intent
import android.net.Uri

/**
 * The app link an intent opens: its data URI, or null when it carries none.
 */
object IntentUriResolver {

    fun getUri(intent: Intent): Uri? = intent.data
}
