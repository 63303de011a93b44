/*
 * Maps the two tracked compatibility screens to the path strings sent with view events.
 */
package com.quanerex.android.liveness_detection.liveness.compatibility.infraestructure.tracking

enum class ViewPath(val path: String) {
    FIRST_VIEW("/liveness/compatibility_modal"),
    SECOND_VIEW("/liveness/compatibility")
}
