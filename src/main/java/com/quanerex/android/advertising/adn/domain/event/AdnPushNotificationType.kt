/*
 * Maps push action strings to enum values. UNKNOWN is the fallback when nothing matches.
 */
package com.quanerex.android.advertising.adn.domain.event

enum class AdnPushNotificationType(val notificationValue: String) {

    ADN_SPLASH_REFRESH(ADN_SPLASH_REFRESH_VALUE),
    UNKNOWN("unknown"),
    ;

    companion object {
        private const val ADN_SPLASH_REFRESH_VALUE = "adn_splash_refresh"
    }
}
