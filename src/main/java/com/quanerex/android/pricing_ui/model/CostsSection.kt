/*
 * Bundles one section's status, messages, programs, gamifications, cards, coach mark and guide
 * into a single serializable object.
 */
package com.quanerex.android.pricing_ui.model

import com.quanerex.android.pricing_ui.model.coachmark.CoachMark
import com.quanerex.android.pricing_ui.model.message.Message
import java.io.Serializable

/**
 * Only notifications is a var, so that list alone can be replaced after construction.
 */
class CostsSection(
    val status: Status?,
    val id: String,
    val titleNav: String,
    val title: String?,
    var notifications: List<Message>,
    val programs: List<Program>,
    val gamifications: List<Gamification>,
    val components: List<Card2>,
    val coachMark: CoachMark?,
    val guide: Guide?,
    val trackInfo: String,
) : Serializable
