/*
 * Profile section with optional avatars and event data and a required action.
 */
package com.quanerex.android.mp_drawer.drawer.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class ProfileDM(
    val avatars: List<AvatarDM>?,
    val action: ActionDM,
    val eventData: Map<String, Any>?,
)
