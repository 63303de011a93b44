/*
 * Represents one labeled group of entities with a tracking id and optional footer button; as an
 * AdapterModel it can go wherever that type is expected, and Serializable lets
 * EntitiesSegmentsScreen hold it.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.segments.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.Entities
import com.quanerex.android.singleplayer.billpayments.home.dto.AdapterModel
import java.io.Serializable
import java.util.ArrayList

@Model
data class SegmentsSection(
    val label: String,
    val entities: ArrayList<Entities>,
    val trackId: String,
    val footer: com.quanerex.android.singleplayer.billpayments.common.dto.Button?
) : Serializable, AdapterModel
