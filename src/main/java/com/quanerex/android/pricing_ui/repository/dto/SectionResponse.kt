/*
 * Holds one section that Gson reads from JSON: an id and navigation title, plus an optional title,
 * status, card and component lists, coach mark, guide and tracking string.
 */
package com.quanerex.android.pricing_ui.repository.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields without Kotlin's null checks, so id and titleNav are non-null only when the
 * JSON always carries them.
 */
data class SectionResponse(
    @SerializedName("status")
    val status: Status?,

    @SerializedName("id")
    val id: String,

    @SerializedName("title_nav")
    val titleNav: String,

    @SerializedName("title")
    val title: String?,

    @SerializedName("notifications")
    val notifications: List<Notification>?,

    @SerializedName("program_cards")
    val programs: List<ProgramCard>?,

    @SerializedName("gamification_cards")
    val gamifications: List<GamificationCard>?,

    @SerializedName("render_components")
    val components: List<RenderComponent>?,

    @SerializedName("coach_mark")
    val coachMark: CoachMark2?,

    @SerializedName("guide")
    val guide: Guide2?,

    @SerializedName("track_info")
    val trackInfo: String?
)
