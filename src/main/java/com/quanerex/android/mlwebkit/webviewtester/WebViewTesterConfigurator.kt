/*
 * Implements Configurable with a configure step that does no work for the given context.
 */
package com.quanerex.android.mlwebkit.webviewtester

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable

class WebViewTesterConfigurator(deepLinkSchema: String) : Configurable {

    override fun configure(context: Context) {}
}
