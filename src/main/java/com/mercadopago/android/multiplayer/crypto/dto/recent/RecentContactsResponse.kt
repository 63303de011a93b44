/*
 * Gson model for a response that holds a list of recent contacts as users, read from
 * "recent_contacts".
 */
package com.mercadopago.android.multiplayer.crypto.dto.recent

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.multiplayer.commons.dto.User

@StabilityInferred(parameters = 0)
data class RecentContactsResponse(
    @SerializedName("recent_contacts")
    val recentContacts: List<User>
)
