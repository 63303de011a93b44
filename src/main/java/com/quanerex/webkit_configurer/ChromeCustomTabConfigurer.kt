/*
 * When configured, installs a new WebkitColorProvider as the shared webkit color provider; the
 * context is not used.
 */
package com.quanerex.webkit_configurer

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ColorProviderHolder

class ChromeCustomTabConfigurer : Configurable {
    override fun configure(context: Context) {
        ColorProviderHolder.provider = WebkitColorProvider()
    }
}
