package com.quanerex.android.mlwebkit.pagenativeactions.api

import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.mlwebkit.pagenativeactions.utils.StatusBarContrastHelper

/**
 * The page's UI configuration (swipe refresh, bottom navigation bar) as its native actions reach
 * it through WebKitPageNativeActionApi. Its instance members come with the page and the actions
 * that use them.
 */
class UiConfigurationNativeApi {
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
