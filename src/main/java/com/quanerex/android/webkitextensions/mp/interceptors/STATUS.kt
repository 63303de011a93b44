/*
 * Marks which WebView stage recorded a URL: pre-load, load finish or navigation.
 */
package com.quanerex.android.webkitextensions.mp.interceptors

enum class STATUS {
    BEFORE,
    FINISHED,
    NAVIGATION
}
