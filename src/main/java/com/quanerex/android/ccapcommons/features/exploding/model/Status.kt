/*
 * The four states that an ExplodingButtonAnimator.Builder carries as its status.
 */
package com.quanerex.android.ccapcommons.features.exploding.model

enum class Status {
    APPROVED,
    REJECTED,
    PENDING,
    REMEDY,
}
