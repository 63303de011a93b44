/*
 * Describes one chat participant with all-optional, nullable text fields, and is parcelable so it
 * can be passed between Android components.
 */
package com.quanerex.android.assistant.chat.domain.models

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class Participant(
    val avatar: String? = null,
    val name: String? = null,
    val participantId: String? = null,
    val status: String? = null,
    val type: String? = null
) : Parcelable
