/*
 * Hands the site provider a data source built from this configurer and the given context.
 */
package com.quanerex.site_configurer

import android.content.Context
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.configuration.manager.Configurable

class SiteConfigurer : Configurable {

    override fun configure(context: Context) {
        SiteProvider.getInstance().dataSource = SiteConfigurerArgs(this, context)
    }
}
