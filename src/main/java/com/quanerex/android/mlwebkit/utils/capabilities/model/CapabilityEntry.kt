package com.quanerex.android.mlwebkit.utils.capabilities.model

import android.content.Context

/**
 * A capability to calculate. Enabled entries are dynamic and are evaluated on every request;
 * the others are static and are evaluated once and stored.
 *
 * @property isEnabled Whether the entry is dynamic.
 * @property provider Calculates the capability for a context, or null when it can't be known.
 */
class CapabilityEntry(
    val isEnabled: Boolean,
    val provider: suspend (Context) -> Capability?,
)
