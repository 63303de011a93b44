/*
 * Groups an optional class name, title, helper and top bar icon into one parcelable value.
 */
package com.quanerex.android.assistant.chat.domain.models.components

import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * Omitted parts default to new instances, not null; only className defaults to null.
 */
@Model
@Parcelize
data class Writing(
    val className: String? = null,
    val title: Title? = Title(),
    val helper: Helper? = Helper(),
    val icon: TopBarIcon? = TopBarIcon()
) : Parcelable
