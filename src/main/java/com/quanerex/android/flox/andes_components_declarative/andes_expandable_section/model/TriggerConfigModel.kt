/*
 * Holds trigger settings as nullable mutable properties defaulting to null, so partly filled
 * instances can be built and Java-serialized.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_expandable_section.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Generated equality and hashing use all seven var properties, so changing one alters the hash.
 */
@Model
data class TriggerConfigModel(
    var expandedText: String? = null,
    var expandedBrickId: String? = null,
    var collapsedText: String? = null,
    var collapsedBrickId: String? = null,
    var showIcon: Boolean? = null,
    var size: String? = null,
    var color: String? = null
) : Serializable
