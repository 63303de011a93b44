/*
 * Holds one stored contact record whose fields all have defaults, so it can be built empty. Its
 * equals and hashCode use only roomId, fullName, phoneNumber and email, so two entities that
 * differ only in other fields are equal and hash alike. Its toString still prints every field.
 */
package com.mercadopago.android.mpcontacts.core.local.entities

data class ContactEntity(
    var roomId: Int = 0,
    var ownerId: String = "",
    var fullName: String = "",
    var phoneNumber: String? = null,
    var email: String? = null,
    var mpId: String? = null,
    var mpCountryId: String? = null,
    var mpUserType: String? = null,
    var mpAvatar: String? = null,
    val localAvatar: String? = null,
    var isSynced: Int? = null,
    var userType: String? = null,
    val contactId: Int? = null,
    var externalId: String? = null,
    var normalizedValue: String? = null,
    var userContactId: String? = null,
    var externalReferenceId: String? = null,
    val nickname: String? = null,
    var hasMep: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an instance of a subclass never equals a
        // ContactEntity.
        if (javaClass != other?.javaClass) return false

        other as ContactEntity
        if (roomId != other.roomId) return false
        if (fullName != other.fullName) return false
        if (phoneNumber != other.phoneNumber) return false
        if (email != other.email) return false

        return true
    }

    override fun hashCode(): Int {
        // Builds the hash from one string of the same four fields that equals compares, and a null
        // field appears as the text null. For example, fullName "Ann", phoneNumber null, email "a"
        // and roomId 0 hash the string "Annnulla0".
        return "$fullName$phoneNumber$email$roomId".hashCode()
    }

    override fun toString(): String {
        return "ContactEntity(id=$roomId, " +
            "ownerId=$ownerId, " +
            "fullName=$fullName, " +
            "phoneNumber=$phoneNumber, " +
            "email=$email, " +
            "mpId=$mpId, " +
            "mpCountryId=$mpCountryId, " +
            "mpUserType=$mpUserType, " +
            "mpAvatar=$mpAvatar, " +
            "localAvatar=$localAvatar, " +
            "isSynced=$isSynced, " +
            "userType=$userType, " +
            "contactId=$contactId, " +
            "externalId=$externalId, " +
            "normalizedValue=$normalizedValue, " +
            "userContactId=$userContactId, " +
            "externalReferenceId=$externalReferenceId, " +
            "nickname=$nickname, " +
            "hasMep=$hasMep" +
            ")"
    }
}
