/*
 * Pairs a site configurer with the Android context it works on, in two final fields set once by
 * the constructor.
 */
package com.quanerex.site_configurer;

import android.content.Context;

public final class SiteConfigurerArgs {

    public final SiteConfigurer configurer;
    public final Context context;

    public SiteConfigurerArgs(SiteConfigurer siteConfigurer, Context context) {
        this.configurer = siteConfigurer;
        this.context = context;
    }
}
