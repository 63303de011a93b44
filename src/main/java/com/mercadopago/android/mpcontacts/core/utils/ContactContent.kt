/*
 * Groups one contact id with every string value of a single data type for that contact.
 */
package com.mercadopago.android.mpcontacts.core.utils

data class ContactContent(
    val dataType: ContactData,
    val contactId: Int,
    val data: ArrayList<String>
)
