/*
 * Holds the four text fields of an empty-state block as plain, non-parcelable data.
 */
package com.quanerex.android.melicards.cardlist.core.infraestructure.repository.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class EmptyState(
    val title: String,
    val icon: String,
    val description: String,
    val actionTitle: String
)
