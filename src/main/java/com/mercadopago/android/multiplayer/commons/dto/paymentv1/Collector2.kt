/*
 * Holds a collector's id, names and profile picture as read from snake_case JSON keys, and joins
 * the two names into one display name.
 */
package com.mercadopago.android.multiplayer.commons.dto.paymentv1

import com.google.gson.annotations.SerializedName

data class Collector2(
    @SerializedName("id")
    val id: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("profile_picture")
    val profilePicture: String = ""
) {
    /**
     * With first "A" and last "B" this gives "A B"; a null or empty last name returns the first
     * name alone, which may be null.
     */
    fun getFullName() = if (!lastName.isNullOrEmpty()) "$firstName $lastName" else firstName

    // Printed under the name "Collector"
    override fun toString(): String =
        "Collector(id=$id, firstName=$firstName, lastName=$lastName, profilePicture=$profilePicture)"
}
