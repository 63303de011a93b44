/*
 * Converts a stored contact entity into the Contact DTO exposed to callers.
 */
package com.mercadopago.android.mpcontacts.core.utils

import com.mercadopago.android.mpcontacts.core.local.dto.Contact
import com.mercadopago.android.mpcontacts.core.local.entities.ContactEntity

object LocalContactMapper {
    /**
     * roomId becomes originalId, and the integer hasMep maps to true only when it equals 1; 0 or
     * any other value gives false.
     */
    fun ContactEntity.toLocalContactDto(): Contact {
        return Contact(
            originalId = this.roomId,
            fullName = this.fullName,
            email = this.email,
            phoneNumber = this.phoneNumber,
            localAvatar = this.localAvatar,
            mpAvatar = this.mpAvatar,
            hasMep = this.hasMep == 1,
            mpId = this.mpId
        )
    }
}
