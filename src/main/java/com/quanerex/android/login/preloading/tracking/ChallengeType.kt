/*
 * Challenge kinds that ResponseSuccessTrack reports by each constant's name.
 */
package com.quanerex.android.login.preloading.tracking

enum class ChallengeType {
    GRANT_SESSION,
    FACTOR
}
