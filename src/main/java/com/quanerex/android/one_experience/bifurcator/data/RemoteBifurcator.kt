/*
 * Serialization model for a remote bifurcator payload. Configuration and tracking are nullable,
 * while components is a non-null list that may be empty.
 */
package com.quanerex.android.one_experience.bifurcator.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.one_experience.bifurcator.data.configuration.RemoteBifurcatorConfiguration
import com.quanerex.android.one_experience.bifurcator.data.items.RemoteBifurcatorItem
import com.quanerex.android.one_experience.bifurcator.data.tracking.RemoteBifurcatorTracking

@Model
data class RemoteBifurcator(
    val configuration: RemoteBifurcatorConfiguration?,
    val components: List<RemoteBifurcatorItem>,
    val tracking: RemoteBifurcatorTracking?
)
