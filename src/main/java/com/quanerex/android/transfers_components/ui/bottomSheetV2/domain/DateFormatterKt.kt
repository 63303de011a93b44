/*
 * Builds date formats whose locale depends on the current site, and formats a Calendar into a
 * string without dots, or null when formatting fails or yields nothing.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.domain

import com.quanerex.android.commons.site.SiteProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun createDateFormat(pattern: String): SimpleDateFormat {
    // When the site id's name is "MLB" the Portuguese (Brazil) locale is used; otherwise the
    // device default is used.
    val locale = if (SiteProvider.getInstance().siteId?.name == "MLB") {
        Locale("pt", "BR")
    } else {
        Locale.getDefault()
    }

    return SimpleDateFormat(pattern, locale)
}

fun Calendar.formatDate(patternResId: String): String? {
    val dateFormat = createDateFormat(patternResId)
    return try {
        // Every "." is removed, so "5 jan." becomes "5 jan", and an empty result becomes null.
        dateFormat
            .format(this.time).replace(".", "")
            .ifEmpty { null }
    } catch (e: Exception) {
        null
    }
}
