package com.quanerex.android.i18n.intl.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import com.quanerex.android.commons.site.SiteProvider
import java.util.Locale

/**
 * Context helpers of the new i18n implementation (I18nBehaviour): screens get a base context whose
 * resources use the language of the current site, and logout goes back to the device language.
 */
object I18nContextUtils {

    /**
     * Returns [context] with the site's locale in its configuration, and makes that locale the
     * default. With no site locale the context is returned as it is.
     */
    fun wrapContext(context: Context): Context {
        val locale = SiteProvider.getInstance().getLocale() ?: return context
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    /**
     * Makes the device's own locale the default again and applies it to the resources of
     * [context], so nothing keeps the language of the session that ended.
     */
    @Suppress("DEPRECATION")
    fun reset(context: Context) {
        val deviceLocale = ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0)
            ?: return
        Locale.setDefault(deviceLocale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(deviceLocale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
