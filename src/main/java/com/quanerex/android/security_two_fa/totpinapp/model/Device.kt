/*
 * Holds one device as read from JSON, with each property's @SerializedName giving its key, such as
 * group_id or android_id. Equality is by value over all five properties, and hashCode folds in the
 * same five, so equal devices always share a hash and act as one in sets and map keys.
 */
package com.quanerex.android.security_two_fa.totpinapp.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@StabilityInferred(parameters = 1)
@Model
internal class Device(
    @SerializedName("group_id") val groupId: String,
    @SerializedName("name") val name: String,
    @SerializedName("enabled_as_factor") val enabledAsFactor: Boolean = false,
    @SerializedName("fsuuid") val fsuuid: String,
    @SerializedName("android_id") val androidId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Device) return false

        if (groupId != other.groupId) return false
        if (name != other.name) return false
        if (enabledAsFactor != other.enabledAsFactor) return false
        if (fsuuid != other.fsuuid) return false
        if (androidId != other.androidId) return false

        return true
    }

    /**
     * Starts from groupId's hash, then for each later property multiplies by 31 and adds that
     * property's hash, so swapping two values changes the result; Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = groupId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + enabledAsFactor.hashCode()
        result = 31 * result + fsuuid.hashCode()
        result = 31 * result + androidId.hashCode()
        return result
    }

    override fun toString(): String {
        return "Device(groupId=$groupId, name=$name, enabledAsFactor=$enabledAsFactor, fsuuid=$fsuuid, androidId=$androidId)"
    }
}
