/*
 * Serializable settings for the accordion's trigger: labels for the collapsed and expanded states
 * and an icon flag, each nullable.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_accordion.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class TriggerConfigModel(
    var collapsedLabel: String? = null,
    var expandedLabel: String? = null,
    var showIcon: Boolean? = null
) : Serializable
