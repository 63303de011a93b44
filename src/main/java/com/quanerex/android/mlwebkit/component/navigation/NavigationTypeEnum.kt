package com.quanerex.android.mlwebkit.component.navigation

/**
 * How a URL the web content navigates to is opened: inside the WebView, as a deeplink of this app
 * or of a WebView screen, in the in-app browser, in the external browser, or not at all (a
 * reserved scheme, or a URL of unknown kind).
 */
enum class NavigationTypeEnum {
    SAFE,
    SAME_APP,
    WEB_VIEW_DEEPLINK,
    IN_APP_BROWSER,
    BROWSER,
    RESERVED_SCHEME,
    UNKNOWN,
}
