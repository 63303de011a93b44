/*
 * Limits section built from ActionDto and LimitScopeDto items, with an id that defaults to a fresh
 * random UUID string whenever the caller omits it.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.util.UUID

@Keep
@Model
data class LimitsSectionDto(
    val id: String = UUID.randomUUID().toString(),
    val title: String?,
    val action: ActionDto?,
    @SerializedName("limit_scopes")
    val limitScopes: List<LimitScopeDto>?
) {

    /**
     * True only for a non-null list of exactly one scope; a null list yields null == 1, which is
     * false, and an empty list gives 0 == 1, also false.
     */
    fun hasOneLimitScope(): Boolean {
        return limitScopes?.size == 1
    }
}
