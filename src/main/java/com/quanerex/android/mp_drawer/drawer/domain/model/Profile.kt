/*
 * Profile part of a Header, holding its avatars, one Action and a map of event data.
 */
package com.quanerex.android.mp_drawer.drawer.domain.model

data class Profile(
    val multipleAvatar: MultipleAvatar,
    val action: Action,
    val eventData: Map<String, Any>
)
