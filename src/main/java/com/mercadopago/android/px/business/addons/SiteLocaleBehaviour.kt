package com.mercadopago.android.px.business.addons

import android.content.Context
import com.quanerex.android.commons.site.SiteProvider
import com.mercadopago.android.px.addons.LocaleBehaviour
import java.util.Locale

/**
 * Locale behaviour for PX, based on the site selected.
 *
 * @param siteManager provides the locale of the site
 */

class SiteLocaleBehaviour(private val siteManager: SiteProvider) :
        LocaleBehaviour {
    /**
     * Returns the given context unchanged
     *
     * @return Context
     */
    override fun attachBaseContext(context: Context): Context {
        // No locale override is applied here, so the context passes through untouched.
        return context
    }

    override fun getLocale(): Locale {
        // When the site provides no locale, the device default locale is used instead.
        return siteManager.getLocale() ?: Locale.getDefault()
    }
}
