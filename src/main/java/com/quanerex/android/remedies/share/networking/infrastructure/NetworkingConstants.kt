/*
 * An internal class whose only member is an empty companion object.
 */
package com.quanerex.android.remedies.share.networking.infrastructure

internal class NetworkingConstants {
    internal companion object
}
