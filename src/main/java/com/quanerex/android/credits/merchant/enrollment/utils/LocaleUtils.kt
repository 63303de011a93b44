/*
 * Builds a Locale from the language and country parts of a currency's locale string, for example
 * "es_AR".
 */
package com.quanerex.android.credits.merchant.enrollment.utils

import android.text.TextUtils
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.credits.merchant.enrollment.model.entities.Currency
import java.util.Locale

object LocaleUtils {

    fun currencyToLocale(currency: Currency): Locale {
        val localeText =
            TextUtils.split(currency.locale, "_")
        // Parts past the second are ignored. A string with no underscore logs an error and falls
        // back to the device's default locale.
        return if (localeText.size >= 2) {
            Locale(localeText[0], localeText[1])
        } else {
            Log.error(LocaleUtils::class.java.simpleName)
            Locale.getDefault()
        }
    }
}
