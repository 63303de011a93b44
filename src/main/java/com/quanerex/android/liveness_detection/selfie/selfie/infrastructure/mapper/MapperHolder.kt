/*
 * Declares an internal class whose only member is an empty companion object.
 */
package com.quanerex.android.liveness_detection.selfie.selfie.infrastructure.mapper

internal class MapperHolder {
    companion object
}
