/*
 * Splash ad states, each paired with a lowercase hyphenated tag.
 */
package com.quanerex.android.advertising.adn.domain.model

enum class SplashStatus(val tag: String?) {
    DOWNLOAD_MEDIA("download-media"),
    READY_TO_SHOW("ready-to-show"),
    SHOWN("shown"),
    EXPIRED("expired")
}
