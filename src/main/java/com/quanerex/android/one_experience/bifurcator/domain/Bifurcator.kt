/*
 * Holds a bifurcator screen as one immutable value: optional configuration and tracking, plus the
 * components list, which is required and never null.
 */
package com.quanerex.android.one_experience.bifurcator.domain

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.one_experience.bifurcator.domain.entity.BifurcatorConfiguration
import com.quanerex.android.one_experience.bifurcator.domain.items.BifurcatorItem
import com.quanerex.android.one_experience.commons.domain.entity.Tracking

@Model
internal data class Bifurcator(
    val configuration: BifurcatorConfiguration?,
    val components: List<BifurcatorItem>,
    val tracking: Tracking?
)
