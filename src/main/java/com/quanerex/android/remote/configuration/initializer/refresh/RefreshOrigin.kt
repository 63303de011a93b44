/*
 * Lists the events that can cause a configuration refresh.
 */
package com.quanerex.android.remote.configuration.initializer.refresh

enum class RefreshOrigin {
    SCREEN_STARTED,
    LOGIN,
    LOGOUT,
    SITE_CHANGE,
    FOREGROUND
}
