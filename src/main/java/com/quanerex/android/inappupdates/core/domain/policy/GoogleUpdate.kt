package com.quanerex.android.inappupdates.core.domain.policy

import com.google.android.play.core.install.model.AppUpdateType

class GoogleUpdate(isForce: Boolean, val type: GoogleType) : UpdateType(isForce) {
    /**
     * Forcing overrides the Google type, so a forced flexible update counts as immediate.
     */
    val isImmediate
        get() = isForce || type == GoogleType.IMMEDIATE

    /**
     * The Play Core update type the flow asks for: IMMEDIATE whenever the update is immediate.
     */
    val appUpdateType: Int
        get() = if (isImmediate) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
}
