package com.quanerex.android.navigation_manager.core.model

/**
 * The webkit engine a webview deeplink opens with: its "webkit-engine" query parameter is "1" for
 * LANDING and "2" for PAGE.
 */
enum class EngineType {
    LANDING,
    PAGE,
}
