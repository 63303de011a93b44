/*
 * Internal track categories that map one-to-one onto melidata track types.
 */
package com.quanerex.android.congrats.model.track

internal enum class TrackType {
    APP, VIEW, EVENT
}
