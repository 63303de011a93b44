/*
 * Wraps one section's ordinal, id, type, config and Section2 content; every field is nullable.
 */
package com.quanerex.android.mp_home.home.domain.model

import com.quanerex.android.mp.network.data.section.Section2

data class SectionDomain(
    val ordinal: Int?,
    val id: String?,
    val type: String?,
    val config: ConfigDomain?,
    val content: Section2?
)
