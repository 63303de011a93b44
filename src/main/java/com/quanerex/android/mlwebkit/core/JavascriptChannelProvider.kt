/*
 * Resolves the Javascript channel from the DI container on each call, rather than holding an
 * instance itself.
 */
package com.quanerex.android.mlwebkit.core

import com.quanerex.android.mlwebkit.core.js.WebKitJavascriptChannel
import com.quanerex.android.mlwebkit.utils.di.DI

/**
 * Provider for resolving the Javascript channel from DI.
 */
internal class JavascriptChannelProvider(
    private val di: DI
) : Function0<WebKitJavascriptChannel> {
    override fun invoke(): WebKitJavascriptChannel {
        // The lookup is keyed by the channel's class object.
        return di.get<WebKitJavascriptChannel>(WebKitJavascriptChannel::class.java)
    }
}
