/*
 * Payload for updating a suggested-hours dropdown: correlative id, storage key and storage, hour
 * strings and a minute range, all nullable.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class UpdateSuggestHoursDropdownEventData(
    val correlativeId: String?,
    val storageKey: String?,
    val correlativeStorage: String?,
    val hours: List<String>?,
    val rangeMinute: Int?
) : Serializable
