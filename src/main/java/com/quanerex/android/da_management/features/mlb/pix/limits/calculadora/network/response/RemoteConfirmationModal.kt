/*
 * Describes a server-sent confirmation dialog as a title, icon, body and list of actions, all
 * optional.
 */
package com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.network.response

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.RemoteAction

/**
 * No SerializedName is used, so JSON keys must match the property names exactly.
 */
@Keep
@Model
data class RemoteConfirmationModal(
    val title: String? = null,
    val icon: String? = null,
    val body: String? = null,
    val actions: List<RemoteAction>? = null
)
