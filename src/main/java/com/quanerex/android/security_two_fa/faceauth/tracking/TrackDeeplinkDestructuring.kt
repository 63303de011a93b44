/*
 * Declares only an empty companion object, with no state or methods.
 */
package com.quanerex.android.security_two_fa.faceauth.tracking

class TrackDeeplinkDestructuring {
    companion object
}
