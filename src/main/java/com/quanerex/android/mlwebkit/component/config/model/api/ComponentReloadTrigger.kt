/*
 * Reloads the component by loading its current url again, and does nothing when no view was given
 * or the view reports no current url.
 */
package com.quanerex.android.mlwebkit.component.config.model.api

import com.quanerex.android.mlwebkit.component.WebkitComponentView
import com.quanerex.android.mlwebkit.pagenativeactions.api.ReloadTriggerApi

class ComponentReloadTrigger(private val componentView: WebkitComponentView? = null) : ReloadTriggerApi {
    override fun reload() {
        val url = componentView?.currentUrl ?: return
        componentView.loadUrl(url)
    }
}
