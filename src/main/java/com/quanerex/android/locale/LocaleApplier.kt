package com.quanerex.android.locale

import android.app.Activity
import android.content.res.Configuration
import java.util.Locale

/**
 * Makes [locale] the default and the locale of the activity's resources, so the strings it loads
 * from then on are the ones for that locale.
 */
@Suppress("DEPRECATION")
internal fun applyLocale(activity: Activity, locale: Locale) {
    Locale.setDefault(locale)
    val resources = activity.resources
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    resources.updateConfiguration(configuration, resources.displayMetrics)
}
