/*
 * Describes a notification to post, read from the JSON keys name and notification_data, with its
 * payload kept as an untyped string-keyed map. Equality, hashing and toString are written by hand
 * over both fields.
 */
package com.quanerex.android.request.clean.domain.entities

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class PostNotification(
    @SerializedName("name") val name: String,
    @SerializedName("notification_data") val notificationData: Map<String, Any>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostNotification) return false

        if (name != other.name) return false
        // Map equality compares entries by content, so two separately built payloads with the same
        // keys and values are equal.
        if (notificationData != other.notificationData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + notificationData.hashCode()
        return result
    }

    override fun toString(): String {
        return "PostNotification(name=$name, notificationData=$notificationData)"
    }
}
