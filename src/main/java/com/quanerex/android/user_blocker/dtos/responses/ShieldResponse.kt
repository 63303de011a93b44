package com.quanerex.android.user_blocker.dtos.responses

import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.user_blocker.dtos.Action
import com.quanerex.android.user_blocker.dtos.Icon

import kotlinx.parcelize.Parcelize

/**
 * The blocking screen (shield) of the backend response. casuistry is not in the body: the remote
 * data source copies it from the "x-casuistry" response header.
 */
@Model
@Parcelize
data class ShieldResponse(
    val closeAction: Action? = null,
    val title: String = "",
    val description: String? = null,
    val linkOptions: List<Action>? = null,
    val primaryAction: Action? = null,
    val secondaryAction: Action? = null,
    val icon: Icon = Icon(),
    val casuistry: String? = null
) : Parcelable
