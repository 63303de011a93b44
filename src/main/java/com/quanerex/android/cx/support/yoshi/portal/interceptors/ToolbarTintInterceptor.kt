/*
 * Before each page load, tints the toolbar's navigation icon with ColorRes.black whenever the
 * activity holds a non-empty search query; the request itself is returned unchanged, so this
 * interceptor only has a UI side effect.
 */
package com.quanerex.android.cx.support.yoshi.portal.interceptors

import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.quanerex.android.action.bar.ColorRes
import com.quanerex.android.cx.support.yoshi.portal.CxPortalActWK2
import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest

internal class ToolbarTintInterceptor(
    private val cxPortalActWK2: CxPortalActWK2
) : BeforeLoadUrlInterceptor {

    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest {
        if (!cxPortalActWK2.searchQuery.isNullOrEmpty()) {
            // SRC_ATOP keeps the icon's shape while replacing its colour.
            cxPortalActWK2.meliToolbar?.navigationIcon?.setColorFilter(
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ColorRes.black, BlendModeCompat.SRC_ATOP)
            )
        }
        return request
    }
}
