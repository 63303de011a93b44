/*
 * Tags the liveness API call an exception belongs to, so its UX code can be chosen.
 */
package com.quanerex.android.liveness_detection.liveness.enums

enum class ApiCall {
    LIVENESS_UNRECOGNIZABLE,
    LIVENESS_INITIALIZATION,
    LIVENESS_CUSTOMIZATION_CONTENT,
    LIVENESS_VALIDATION_CONTENT
}
