/*
 * Holds the fields of a coachmark dismissal; all six properties are nullable strings, so any may
 * be absent.
 */
package com.quanerex.android.mp_home.home.data.remote.model.coachmark

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DismissResponse(
    val id: String?,
    val eventContext: String?,
    val action: String?,
    val realestateId: String?,
    val contentId: String?,
    val publicationId: String?,
)
