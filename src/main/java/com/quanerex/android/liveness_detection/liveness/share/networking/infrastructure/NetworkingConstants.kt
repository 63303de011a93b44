/*
 * Empty class whose companion object declares no members.
 */
package com.quanerex.android.liveness_detection.liveness.share.networking.infrastructure

class NetworkingConstants{
    companion object
}
