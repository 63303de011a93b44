package com.quanerex.android.locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Base contexts of LocaleBehaviour's screens: resources in the site's locale.
 */
object LocaleContextWrapper {

    /**
     * Returns [base] with [locale] in its configuration, and makes that locale the default. With
     * no locale (no site yet) the context is returned as it is.
     */
    @JvmStatic
    fun wrap(base: Context, locale: Locale?): Context {
        if (locale == null) {
            return base
        }
        Locale.setDefault(locale)
        val configuration = Configuration(base.resources.configuration)
        configuration.setLocale(locale)
        return base.createConfigurationContext(configuration)
    }
}
