/*
 * Holds only a Long time value, which is filled by default when the caller leaves it out.
 */
package com.quanerex.android.mp_gadgets.gadgets.events

import com.bbpos.bbdevice.Y2
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class StopGadgetServiceEvent(
    val time: Long = Y2.f(),
)
