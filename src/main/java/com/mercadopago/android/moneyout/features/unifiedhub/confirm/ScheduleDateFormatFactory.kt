/*
 * Builds a new formatter on each call, with two-digit day and month and a four-digit year, in the
 * default locale.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm

import java.text.SimpleDateFormat
import java.util.Locale

internal object ScheduleDateFormatFactory : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    }
}
