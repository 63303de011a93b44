package com.quanerex.android.inappupdates.core.domain.policy

class GoogleUpdate(isForce: Boolean, val type: GoogleType) : UpdateType(isForce) {
    /**
     * Forcing overrides the Google type, so a forced flexible update counts as immediate.
     */
    val isImmediate
        get() = isForce || type == GoogleType.IMMEDIATE
}
