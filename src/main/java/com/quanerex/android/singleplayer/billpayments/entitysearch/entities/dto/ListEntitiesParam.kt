/*
 * Holds nine nullable values, with the last two defaulting to null. It is a plain class rather
 * than a data class, so instances are compared by identity.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.entities.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class ListEntitiesParam(
    val id: String?,
    val title: String?,
    val idEntity: String?,
    val searchType: String?,
    val productValue: String?,
    val parameterValue: String?,
    val executionMode: String?,
    val listFilterEntitiesParam: ListFilterEntitiesParam? = null,
    val processType: String? = null,
) {
    companion object
}
