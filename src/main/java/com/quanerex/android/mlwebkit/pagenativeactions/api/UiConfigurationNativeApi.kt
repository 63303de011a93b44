package com.quanerex.android.mlwebkit.pagenativeactions.api

import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.mlwebkit.pagenativeactions.config.WebKitRefreshConfigurator
import com.quanerex.android.mlwebkit.pagenativeactions.utils.StatusBarContrastHelper

/**
 * The page's UI configuration (swipe refresh, bottom navigation bar) as its native actions reach
 * it through WebKitPageNativeActionApi. Its instance members come with the page and the actions
 * that use them.
 */
class UiConfigurationNativeApi internal constructor(
    /** The page's pull-to-refresh setup; null when the page has no refresh layout. */
    internal val swipeRefreshConfigurator: WebKitRefreshConfigurator? = null,
    /** The page's WebKitView, whose scroll position allows a pull only at the top. */
    val webKitView: WebKitView? = null,
    /** What a pull refreshes (the page reloads its url). */
    val refreshListener: SwipeRefreshLayout.OnRefreshListener? = null,
    /** Another source of the scroll position, when the page has one besides its WebKitView. */
    val refreshProvider: WebkitViewRefreshProviderApi? = null,
) {
    companion object {
        /**
         * Colours the activity's status bar with a hex colour ("#RRGGBB" or "#AARRGGBB") and sets
         * its icons' contrast for it. A colour that can't be read leaves the bar as it is.
         */
        @JvmStatic
        fun setStatusBarHexColor(activity: FragmentActivity, hexColor: String) {
            val color = runCatching { Color.parseColor(hexColor) }.getOrNull() ?: return
            activity.window.statusBarColor = color
            StatusBarContrastHelper.updateStatusBarContrast(activity)
        }
    }
}
