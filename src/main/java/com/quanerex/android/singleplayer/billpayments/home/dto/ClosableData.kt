/*
 * Holds a nullable ActionClosable and a nullable track id, with equals, hashCode and toString
 * written by hand over both fields.
 */
package com.quanerex.android.singleplayer.billpayments.home.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class ClosableData(
	val action: ActionClosable?,
	val trackId: String?
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ClosableData) return false
		if (action != other.action) return false
		if (trackId != other.trackId) return false
		return true
	}

	override fun hashCode(): Int {
		var result = action?.hashCode() ?: 0
		// A null field contributes 0, so equal objects, nulls included, always get equal hashes.
		result = 31 * result + (trackId?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "ClosableData(action=$action, trackId=$trackId)"
	}
}
