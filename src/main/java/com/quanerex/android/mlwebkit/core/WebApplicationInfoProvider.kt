/*
 * Wraps the DI container as a no-argument function and looks the WebApplicationInfo up again on
 * every call.
 */
package com.quanerex.android.mlwebkit.core

import com.quanerex.android.mlwebkit.core.js.message.webappinfo.WebApplicationInfo
import com.quanerex.android.mlwebkit.utils.di.DI

/** Resolves the [WebApplicationInfo] from [di]. */
class WebApplicationInfoProvider(
    val di: DI
) : () -> WebApplicationInfo {
    override operator fun invoke(): WebApplicationInfo = di.get(WebApplicationInfo::class.java)
}
