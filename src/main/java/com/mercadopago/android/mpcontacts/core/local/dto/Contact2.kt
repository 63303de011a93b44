/*
 * Holds one contact's display data, with only id and fullName required; the data class derives
 * equality, hashing and copy from all nine properties.
 */
package com.mercadopago.android.mpcontacts.core.local.dto

data class Contact2(
    val id: Int,
    val fullName: String,
    val email: String? = null,
    val phoneNumber: String? = null,
    val localAvatar: String? = null,
    val urlAvatar: String? = null,
    val isMep: Boolean? = null,
    val mpId: String? = null,
    val contactId: String? = null
) {
    /**
     * Labels the output Contact, not Contact2, and lists every property in constructor order.
     */
    override fun toString(): String {
        return "Contact(id=$id, " +
            "fullName=$fullName, " +
            "email=$email, " +
            "phoneNumber=$phoneNumber, " +
            "localAvatar=$localAvatar, " +
            "urlAvatar=$urlAvatar, " +
            "isMep=$isMep, " +
            "mpId=$mpId, " +
            "contactId=$contactId" +
            ")"
    }
}
