/*
 * Groups three compile-time string constants, each valued as its own name.
 */
package com.quanerex.android.amountscreen.model

internal object WebViewCallbackActionType {

    const val TOPIC = "TOPIC"

    const val DEEPLINK = "DEEPLINK"

    const val MOBILE_ACTION = "MOBILE_ACTION"
}
