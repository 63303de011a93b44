/*
 * Holds one mutable WebApplicationInfo slot that stays null until some caller assigns it.
 */
package com.quanerex.android.mlwebkit.component.util

import com.quanerex.android.mlwebkit.core.js.message.webappinfo.WebApplicationInfo

/**
 * [WebAppInfoProvider] holds the current [WebApplicationInfo].
 **/
class WebAppInfoProvider {
    var webAppInfo: WebApplicationInfo? = null
}
