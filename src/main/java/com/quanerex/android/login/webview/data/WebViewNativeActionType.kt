/*
 * Pairs each native action with the string value that identifies it.
 */
package com.quanerex.android.login.webview.data

enum class WebViewNativeActionType(val type: String) {
    PHONE_VALIDATION("autodetect_sms"),
    EMAIL_VALIDATION("attach_code_listener")
}
