/*
 * Declares an internal class with only an empty companion object.
 */
package com.quanerex.android.hub.deeplink

internal class DeeplinkConstants {
    companion object
}
