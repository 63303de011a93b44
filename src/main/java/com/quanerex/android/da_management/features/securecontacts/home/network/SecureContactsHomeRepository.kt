/*
 * Turns the secure-contacts home response into a SecureContactsSections model and forwards delete
 * and update requests, passing each service result through a SecureContactMapper. The service and
 * mapper are constructor parameters defaulting to fresh instances, so callers can inject
 * replacements. getSecureContacts reads the response's model, copies the FAQ, ftuLink and redirect
 * link, and builds an ordered section list from whichever parts are present. The delete and send
 * methods hand the service result straight to the matching mapper function.
 */
package com.quanerex.android.da_management.features.securecontacts.home.network

import com.quanerex.android.da_management.features.securecontacts.home.anticorruption.SecureContactMapper
import com.quanerex.android.da_management.features.securecontacts.home.dto.EmptyScreenDto
import com.quanerex.android.da_management.features.securecontacts.home.dto.FAQDto
import com.quanerex.android.da_management.features.securecontacts.home.dto.HeaderSectionDto
import com.quanerex.android.da_management.features.securecontacts.home.dto.SectionDto
import com.quanerex.android.da_management.features.securecontacts.home.dto.SecureContactsSections
import com.quanerex.android.da_management.features.securecontacts.home.dto.UpdateSecureContactBody

class SecureContactsHomeRepository(
    private val service: SecureContactsHomeService = SecureContactsHomeService(),
    private val translator: SecureContactMapper = SecureContactMapper()
) {
    /**
     * Every part is null-safe: when response.model is null, the FAQ, ftuLink and section list are
     * all null, and only redirectLink, read from the response itself, can carry a value.
     */
    suspend fun getSecureContacts(): SecureContactsSections =
        service.getSecureContactsHome().let { response ->
            val contacts = response.model
            SecureContactsSections(
                contacts?.faq?.let {
                    // The FAQ is copied field by field, and only when faq is present.
                    FAQDto(
                        icon = it.icon,
                        link = it.link,
                        track = it.track
                    )
                },
                contacts?.ftuLink,
                contacts?.let { contact ->
                    val list = mutableListOf<SectionDto>()
                    // Sections are appended in a fixed order: header, empty screen, pending,
                    // secure. A null part is skipped, so a model holding only secureContacts
                    // yields a single SECURE_CONTACTS entry, and a model with all four parts null
                    // yields an empty list rather than null.
                    contact.headerSection?.let {
                        // Header actions go through the mapper only when non-null; otherwise
                        // actions stays null.
                        HeaderSectionDto(
                            title = it.title,
                            subtitle = it.subtitle,
                            actions = it.actions?.let { actions ->
                                translator.toActionDtos(actions)
                            }
                        )
                    }?.also {
                        list.add(
                            SectionDto(
                                type = SectionDto.Type.HEADER,
                                item = it
                            )
                        )
                    }
                    contact.emptyScreen?.let {
                        EmptyScreenDto(
                            icon = it.icon,
                            title = it.title,
                            subtitle = it.subtitle
                        )
                    }?.also {
                        list.add(
                            SectionDto(
                                type = SectionDto.Type.EMPTY_SCREEN,
                                item = it
                            )
                        )
                    }
                    // Pending and secure contacts use the same toContactsDto call and differ only
                    // in their section type tag.
                    contact.pendingContacts?.let { translator.toContactsDto(it) }?.also {
                        list.add(
                            SectionDto(
                                type = SectionDto.Type.PENDING_CONTACTS,
                                item = it
                            )
                        )
                    }
                    contact.secureContacts?.let { translator.toContactsDto(it) }?.also {
                        list.add(
                            SectionDto(
                                type = SectionDto.Type.SECURE_CONTACTS,
                                item = it
                            )
                        )
                    }
                    list
                },
                response.redirectLink
            )
        }

    /**
     * The id is passed unchanged, and the result is whatever toMessageDto builds from the delete
     * response.
     */
    suspend fun deleteSecureContact(id: String) =
        translator.toMessageDto(service.deleteSecureContact(id))

    /**
     * number and id are wrapped, in that order, in an UpdateSecureContactBody before sending.
     */
    suspend fun sendSecureContact(number: String, id: String) =
        translator.toUpdateSecureContactDto(service.sendSecureContact(UpdateSecureContactBody(number, id)))
}
