/*
 * Describes a modal screen as read from JSON by Gson: header texts and avatar, an account pill and
 * rows, two buttons, tracks and a background animation.
 */
package com.quanerex.android.transfers_components.ui.modal.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.transfers_components.core.track.Track

data class ModalConfig(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("avatar_url")
    val avatarUrl: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("name_initials")
    val nameInitials: String? = null,
    @SerializedName("nickname")
    val nickname: String? = null,
    @SerializedName("account_pill")
    val accountPill: AccountPill? = null,
    @SerializedName("account_rows")
    val accountRows: List<AccountRow>? = null,
    @SerializedName("primary_button")
    val primaryButton: ModalButton? = null,
    @SerializedName("secondary_button")
    val secondaryButton: ModalButton? = null,
    @SerializedName("track")
    val track: Track? = null,
    @SerializedName("navigation_back_track")
    private val navigationBackTrack: Track? = null,
    @SerializedName("background_animation")
    val backgroundAnimation: String? = null,
    @SerializedName("background_animation_disable_blur")
    val backgroundAnimationDisableBlur: Boolean? = false,
)
