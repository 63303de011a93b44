/*
 * Answers every cookie request with an x-theme cookie holding the current theme, at root path,
 * whatever the URL.
 */
package com.quanerex.applicationconfig

import android.net.Uri
import com.quanerex.android.mlwebkit.core.config.webview.cookiemanager.CookieConfigProvider
import com.quanerex.android.mlwebkit.core.config.webview.cookiemanager.WebkitCookieArgs
import com.quanerex.theme_manager.core.ThemeManager

class ThemeCookieConfig : CookieConfigProvider() {
    override fun getCookie(url: Uri): WebkitCookieArgs {
        // Read on each call, so later theme changes reach new cookies.
        val theme = ThemeManager.getCurrentTheme()
        return WebkitCookieArgs(name = "x-theme", value = theme, path = "/", maxAge = "31536000")
    }
}
