package com.quanerex.android.mp_gadgets.gadgets.events

import android.content.res.Configuration
import android.util.Size

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * time defaults to System.currentTimeMillis(), evaluated each time an instance is built without an explicit time.
 */
@Model
internal data class ConfigurationChangedEvent(
    val newConfig: Configuration,
    val newSize: Size,
    val time: Long = System.currentTimeMillis(),
)
