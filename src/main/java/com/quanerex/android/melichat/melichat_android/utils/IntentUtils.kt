/*
 * Returns the intent's non-blank string extra for a key, else its non-blank data URI query
 * parameter, else null.
 */
package com.quanerex.android.melichat.melichat_android.utils

import android.content.Intent

internal object IntentUtils {

    @JvmStatic
    fun getExtra(intent: Intent, key: String) : String? =
        intent.getStringExtra(key)?.takeIf { it.isNotBlank() }
            ?: intent.data?.getQueryParameter(key)?.takeIf { it.isNotBlank() }
}
