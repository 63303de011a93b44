/*
 * An optional id and optional HighlightDeal pills; without an equals override, instances compare
 * by identity.
 */
package com.quanerex.android.rcm.recommendations.model.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class ValuePropositions(
    val id: String?,
    val pills: List<HighlightDeal>?
) : Serializable
