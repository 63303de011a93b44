/*
 * Serializable data class wrapping one required RunnableSerializable value; equality and hashing
 * compare that value.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ProgrammaticEventData(
    val runnable: RunnableSerializable
): Serializable
