package com.quanerex.android.mp_gadgets.gadgets.events

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * time defaults to System.currentTimeMillis(), evaluated each time an instance is built without an explicit time.
 */
@Model
internal data class StopGadgetServiceEvent(
    val time: Long = System.currentTimeMillis(),
)
