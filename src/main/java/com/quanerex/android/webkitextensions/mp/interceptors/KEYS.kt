/*
 * Enum names, via toString, serve as metadata keys for recorded URL events.
 */
package com.quanerex.android.webkitextensions.mp.interceptors

enum class KEYS {
    URL,
    HEADERS_REQUEST,
    COOKIES_REQUEST,
    HEADERS_RESPONSE,
    COOKIES_RESPONSE,
    METHOD,
    IS_REDIRECT,
    CODE_ERROR;
}
