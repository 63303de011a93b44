/*
 * Makes a view visible when onResourceRender is called and invisible, while keeping its layout
 * space, when onFailure is called; the resource name and its content are never read.
 */
package com.quanerex.android.credit_card.upgrade.utils

import android.view.View
import com.quanerex.android.on.demand.resources.core.listener.b
import okio.BufferedSource

internal object DefaultOnResourceRenderListener : b {

    override fun onFailure(resourceName: String, view: View, cause: Throwable) {
        view.visibility = View.INVISIBLE
    }

    override fun onResourceRender(resourceName: String, view: View, source: BufferedSource) {
        view.visibility = View.VISIBLE
    }
}
