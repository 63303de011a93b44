/*
 * On configure, writes three static configurator settings: a fallback deep link, a deep link
 * format, and enabled set to false.
 */
package com.quanerex.matt.configurer;

import android.content.Context;

import com.quanerex.android.configuration.manager.Configurable;
import com.quanerex.android.matt.core.configurators.MattConfigurator;

public class MattConfigurer implements Configurable {
    @Override // com.quanerex.android.configuration.manager.Configurable
    public void configure(Context context) {
        MattConfigurator.fallbackUrl = "mercadopago://home";
        // The single %s in the format takes a URL.
        MattConfigurator.deepLinkFormat = "mercadopago://webview?url=%s";
        MattConfigurator.enabled = Boolean.FALSE;
    }
}
