/*
 * UpdateType that pairs a GoogleType with the inherited force flag.
 */
package com.quanerex.android.inappupdates.v2.domain.model

import com.quanerex.android.inappupdates.core.domain.policy.UpdateType

internal class GoogleUpdate(
    isForce: Boolean,
    val type: GoogleType
) : UpdateType(isForce) {

    /**
     * A forced FLEXIBLE update also counts as immediate.
     */
    fun isImmediate() = isForce || type == GoogleType.IMMEDIATE

}
