/*
 * Shows a WebkitPageFragment for the URI the activity was started with, using an empty page
 * config. If that URI has a non-empty "url" query parameter, it also sends a "/loyalty/webview"
 * view event carrying that value.
 */
package com.quanerex.android.loyalty.webview

import android.os.Bundle
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mlwebkit.page.R
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment

/**
 * Base activity that resolves general use cases for webkit
 */
open class LoyaltyBaseWebviewActivity : AbstractActivity(), WebkitPageConfigProvider {
    companion object;

    /**
     * No extra native actions and default interceptors. Subclasses can override this to add their
     * own.
     */
    override fun extendsPageConfig(): WebkitPageConfig = WebkitPageConfig(
        emptyList(),
        WebkitPageInterceptors()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webkit_page)

        // A null intent URI is passed to the fragment as it is. Tracking below is then skipped.
        val targetUri = intent.data
        val fragment = WebkitPageFragment.newInstance(targetUri)
        this.supportFragmentManager
            .beginTransaction()
            .replace(R.id.webkit_page_container, fragment, null)
            .commit()
        intent.data?.let { getUri ->
            val urlValue = getUri.getQueryParameter("url")
            // Both a missing "url" parameter and an empty one skip tracking.
            if (!urlValue.isNullOrEmpty()) {
                val tracker = MeliDataTracker.trackView("/loyalty/webview")
                tracker.withData("url", urlValue)
                tracker.send()
            }
        }
    }
}
