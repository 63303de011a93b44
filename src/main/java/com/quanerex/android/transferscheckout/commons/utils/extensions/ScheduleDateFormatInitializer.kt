/*
 * Returns a fresh dd/MM/yyyy SimpleDateFormat in the default locale on every call, so callers
 * never share one mutable formatter.
 */
package com.quanerex.android.transferscheckout.commons.utils.extensions

import java.text.SimpleDateFormat
import java.util.Locale

internal object ScheduleDateFormatInitializer : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    }
}
