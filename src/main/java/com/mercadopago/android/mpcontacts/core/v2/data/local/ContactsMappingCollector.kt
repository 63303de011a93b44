/*
 * Adapts a collector of Contact2 lists so that it can receive ContactEntityV2 lists: each emitted
 * list is converted element by element, keeping its order, and the converted list is passed on to
 * upstream in the same call.
 */
package com.mercadopago.android.mpcontacts.core.v2.data.local

import com.mercadopago.android.mpcontacts.core.local.dto.Contact2
import com.mercadopago.android.mpcontacts.core.v2.data.local.model.ContactEntityV2
import kotlinx.coroutines.flow.FlowCollector

class ContactsMappingCollector(val upstream: FlowCollector<List<Contact2>>) :
    FlowCollector<List<ContactEntityV2>> {

    override suspend fun emit(value: List<ContactEntityV2>) {
        // isMep stays null when tags is null; otherwise it reflects whether tags contains
        // "is_mep".
        val result = value.map { contactEntityV2 ->
            Contact2(
                id = contactEntityV2.id,
                contactId = contactEntityV2.contactId,
                fullName = contactEntityV2.fullName,
                parsedPhone = contactEntityV2.parsedPhone,
                label = contactEntityV2.label,
                email = contactEntityV2.email,
                isMep = contactEntityV2.tags?.contains("is_mep"),
                color = contactEntityV2.color,
                thumbPhoto = contactEntityV2.thumbPhoto
            )
        }
        upstream.emit(result)
    }
}
