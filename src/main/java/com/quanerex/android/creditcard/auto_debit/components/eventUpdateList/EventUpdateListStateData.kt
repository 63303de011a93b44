/*
 * Event payload that names the radio list and buttons container by view tag; updateState must
 * match a RadioListState name once uppercased.
 */
package com.quanerex.android.creditcard.auto_debit.components.eventUpdateList

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class EventUpdateListStateData(
		val radioListBrickId: String,
		val buttonsContainerBrickId: String,
		val updateState: String = "ENABLED"
) : Serializable
