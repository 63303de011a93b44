/*
 * Carries a tracking record made of an optional path, type and string map, each defaulting to
 * null, and is Java-serializable as a whole.
 */
package com.quanerex.android.da_management.commons.entities

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Keep
@Model
data class RemoteTrack(
        val path: String? = null,
        val type: String? = null,
        val data: Map<String, String>? = null
) : Serializable
