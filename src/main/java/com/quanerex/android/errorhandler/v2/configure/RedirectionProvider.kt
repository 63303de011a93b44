/*
 * Sealed set of redirection targets, each carrying the deeplink URL to open.
 */
package com.quanerex.android.errorhandler.v2.configure

sealed class RedirectionProvider(val deeplinkUrl: String) {

    object HomeDefault : RedirectionProvider("exampleapp://home_default")
}
