/*
 * Calls the supplied action whenever b is invoked, without using the url.
 */
package com.quanerex.android.accountrelationships.commons.webview.interceptors

import com.quanerex.android.mlwebkit.core.interceptors.d

class ActionInterceptor(private val action: () -> Unit) : d {
    override fun b(url: String) {
        action()
    }
}
