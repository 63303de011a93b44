package com.quanerex.android.mlwebkit.page.ui

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quanerex.android.mlwebkit.page.R
import com.quanerex.android.mlwebkit.utils.ui.WebKitUiHelper
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.moneyout.commons.utils.compose.KeyboardVisibilityListener

/**
 * Holds the page's keyboard handling: whether it is on, the keyboard state and the listener the
 * fragment adds on resume and removes on pause.
 */
internal class PageLayoutHolder(val enabled: Boolean) {

    /**
     * Short-circuits, so the flag is read only when the holder is enabled. An unset flag counts as
     * disabled. Resolved on first access, not at construction.
     */
    val isKeyboardHandlingEnabled: Boolean by lazy {
        enabled && FeatureFlagChecker.isFeatureEnabled("is_webkit_page_forced_resize_enabled", false)
    }

    /** Keyboard state shared by the listeners of this page. */
    val keyboardHelper: WebKitUiHelper by lazy { WebKitUiHelper() }

    /** The listener currently added to the page's view tree; null when none is. */
    var keyboardListener: KeyboardVisibilityListener? = null

    /**
     * The keyboard covers [keyboardHeight] px of the window: the refresh layout gets that much
     * bottom padding, less what the system bar inset (and the tab bar, when [navigationView] is
     * shown) already keep free, so the page can scroll its focused field above the keyboard.
     * Example: 900 px covered, insets 48, tab bar 56 shown gives bottom padding 796. The result is
     * not clamped at zero. Failures such as null rootWindowInsets on a detached view are
     * swallowed.
     */
    fun onKeyboardOpened(keyboardHeight: Int, view: View, refreshLayout: SwipeRefreshLayout?, navigationView: View?) {
        runCatching {
            refreshLayout?.run {
                val bottomInsets = view.rootWindowInsets.systemWindowInsetBottom
                val isFabBeingShown = navigationView?.visibility == View.VISIBLE
                val bottomMargin = if (isFabBeingShown) {
                    bottomInsets + view.resources.getDimensionPixelSize(R.dimen.navigation_manager_tabbar_height)
                } else {
                    bottomInsets
                }
                setPadding(paddingLeft, paddingTop, paddingRight, keyboardHeight - bottomMargin)
            }
        }
    }

    /** Only the bottom padding is cleared; the other sides keep their values. */
    fun onKeyboardClosed(refreshLayout: SwipeRefreshLayout?) {
        refreshLayout?.setPadding(refreshLayout.paddingLeft, refreshLayout.paddingTop, refreshLayout.paddingRight, 0)
    }

    companion object {
        const val DEFAULT_STATE = 0x0
    }
}
