package com.quanerex.android.navigation_manager.tabbar

/**
 * The tab bar's look. A configuration names it by its constant's name, in any case; DEFAULT is used
 * when none or an unknown one is given.
 */
enum class TabBarTheme {
    DEFAULT,
    MP3,
}
