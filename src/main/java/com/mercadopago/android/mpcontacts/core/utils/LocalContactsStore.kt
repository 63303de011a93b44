/*
 * Wraps an optional ContentResolver and defines a per-row record with an id, an optional contact
 * id, and a nullable name, value and avatar.
 */
package com.mercadopago.android.mpcontacts.core.utils

import android.content.ContentResolver

internal class LocalContactsStore(val contentResolver: ContentResolver?) {

    internal data class LocalContactData(
        val id: Int,
        val contactId: Int?,
        val name: String?,
        val value: String?,
        val avatar: String?

    ) {

    }

    companion object
}
