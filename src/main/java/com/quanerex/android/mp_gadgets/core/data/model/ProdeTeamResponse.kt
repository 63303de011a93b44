/*
 * Carries a team's code, name and icon as nullable strings, each defaulting to null.
 */
package com.quanerex.android.mp_gadgets.core.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ProdeTeamResponse(
    val code: String? = null,
    val name: String? = null,
    val icon: String? = null,
)
