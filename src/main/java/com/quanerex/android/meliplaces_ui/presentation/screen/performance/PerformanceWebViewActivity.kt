/*
 * Web view screen whose only behavior is returning the performance path from getUrl; everything
 * else comes from BaseWebViewActivity.
 */
package com.quanerex.android.meliplaces_ui.presentation.screen.performance

import com.quanerex.android.meliplaces_ui.presentation.architecture.base.BaseWebViewActivity

class PerformanceWebViewActivity : BaseWebViewActivity() {
    override fun getUrl(): String {
        return "/meliplaces/performance"
    }
}
