/*
 * The two update kinds that GoogleUpdate can carry: FLEXIBLE and IMMEDIATE.
 */
package com.quanerex.android.inappupdates.v2.domain.model

internal enum class GoogleType {
    FLEXIBLE,
    IMMEDIATE
}
