/*
 * Returns a fresh yyyy-MM-dd SimpleDateFormat in the default locale on every call, so callers
 * never share one mutable formatter.
 */
package com.quanerex.android.transferscheckout.commons.utils.extensions

import java.text.SimpleDateFormat
import java.util.Locale

internal object UniversalDateFormatInitializer : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    }
}
