/*
 * Lists the challenge variants, each carrying the lowercase string that tracking sends as its
 * challenge type.
 */
package com.quanerex.android.remedychallenge.core

enum class ChallengeType(val type: String) {
    THREEDS("threeds"),
    THREEDS_RESTYLED("threeds_restyled"),
    TAP_TO_EVERYTHING("tap_to_everything"),
    TAP_TO_EVERYTHING_V2("tap_to_everything_v2"),
    FACE_VALIDATION("face_validation"),
    FACE_VALIDATION_RESTYLED("face_validation_restyled"),
}
