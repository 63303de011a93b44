package com.quanerex.android.mlwebkit.pagenativeactions.api

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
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
    /** The activity's bottom navigation bar (the tab bar); null when the page's activity has none. */
    val bottomNavigationBarProvider: (() -> View?)? = null,
) {

    /**
     * Covers the bottom navigation bar with a layer of [color] ("#RRGGBB", black when absent or
     * unreadable) at [opacity] (0 to 1) and stops its taps while [visible]; without the layer the
     * bar takes taps again. Does nothing when the activity has no bar.
     */
    fun setBottomNavigationBarVisibilityAndOpacity(visible: Boolean, opacity: Float?, color: String?) {
        val bar = bottomNavigationBarProvider?.invoke() ?: return
        if (visible) {
            val baseColor = color?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: Color.BLACK
            val alpha = ((opacity ?: 0f).coerceIn(0f, 1f) * 255).toInt()
            bar.foreground = ColorDrawable(ColorUtils.setAlphaComponent(baseColor, alpha))
        } else {
            bar.foreground = null
        }
        setTouchable(bar, !visible)
    }

    private fun setTouchable(view: View, touchable: Boolean) {
        view.isEnabled = touchable
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                setTouchable(view.getChildAt(index), touchable)
            }
        }
    }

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
