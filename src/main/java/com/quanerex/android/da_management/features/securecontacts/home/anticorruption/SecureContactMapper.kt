/*
 * Converts API contact models and ApiResponse objects into the DTOs that the secure contacts home
 * screen uses. toContactsDto copies the title, the optional button and each contact with its
 * optional nested parts, and passes any actions through toActionDtos. toUpdateSecureContactDto and
 * toMessageDto read an ApiResponse: each passes the status through N2.g and takes the error text
 * from the texts map under "error_message". All functions sit on the companion object and keep no
 * state.
 */
package com.quanerex.android.da_management.features.securecontacts.home.anticorruption

import com.google.android.gms.internal.mlkit_vision_common.N2
import com.quanerex.android.da_management.commons.utils.STATUS_RESPONSE
import com.quanerex.android.da_management.features.securecontacts.home.dto.Action
import com.quanerex.android.da_management.features.securecontacts.home.dto.ActionDto
import com.quanerex.android.da_management.features.securecontacts.home.dto.BadgeDto
import com.quanerex.android.da_management.features.securecontacts.home.dto.ContactDto
import com.quanerex.android.da_management.features.securecontacts.home.dto.Contacts
import com.quanerex.android.da_management.features.securecontacts.home.dto.ContactsDto
import com.quanerex.android.da_management.features.securecontacts.home.dto.MessageDto
import com.quanerex.android.da_management.features.securecontacts.home.dto.SecureContactButtonDto
import com.quanerex.android.da_management.features.securecontacts.home.dto.SwipeActionDto
import com.quanerex.android.da_management.features.securecontacts.home.dto.TooltipDto
import com.quanerex.android.da_management.features.securecontacts.home.dto.UpdateMessageResponse
import com.quanerex.android.da_management.features.securecontacts.home.dto.UpdateSecureContactDto
import com.quanerex.android.da_management.network.ApiResponse

class SecureContactMapper {

    companion object {
        fun toContactsDto(contacts: Contacts): ContactsDto {
            // A null button, contact list or action list stays null. A mapped contact list is cast
            // to ArrayList, and an empty source gives an empty list.
            return ContactsDto(
                contacts.title,
                contacts.button?.let { SecureContactButtonDto(it.title, it.value, it.icon, it.track) },
                contacts.contacts?.map { contact ->
                    ContactDto(
                        contact.id,
                        contact.backgroundColorIcon,
                        contact.capitalLetters,
                        contact.title,
                        contact.subtitle,
                        contact.statusTitle,
                        contact.track,
                        contact.actionIcon,
                        contact.swipeAction?.let {
                            // Each nested object is built only when its source is present, so a
                            // contact without a swipe action, badge or tooltip gets null in that
                            // slot.
                            SwipeActionDto(it.icon, it.track)
                        },
                        contact.badge?.let {
                            BadgeDto(it.title, it.type, it.border, it.hierarchy)
                        },
                        contact.tooltip?.let {
                            TooltipDto(it.icon, it.title, it.description, it.track)
                        }
                    )
                } as ArrayList<ContactDto>?,
                contacts.actions?.let { toActionDtos(it) }
            )
        }

        fun toUpdateSecureContactDto(response: ApiResponse): UpdateSecureContactDto {
            // The error text is the texts entry cast to String?, so a missing key or a null texts
            // map yields null.
            return UpdateSecureContactDto(N2.g(response.status), response.redirectLink, response.texts?.get(
                "error_message") as String?)
        }

        fun toMessageDto(response: ApiResponse): MessageDto {
            // The model is cast to UpdateMessageResponse?. A null model leads to the fallback
            // MessageDto, which leaves the snackbar fields and track null and puts the
            // error_message text in the fourth position.
            val model = response.model as UpdateMessageResponse?

            return model?.let {
                // In both branches a null status becomes STATUS_RESPONSE.ERROR. For example, a
                // response with no status and no model yields ERROR together with the error text.
                MessageDto(
                    response.status?.let { status -> N2.g(status) } ?: STATUS_RESPONSE.ERROR,
                    it.snackbarMessage,
                    it.snackbarType?.let { type -> N2.d(type) },
                    track = it.track
                )
            } ?: MessageDto(
                response.status?.let { status -> N2.g(status) } ?: STATUS_RESPONSE.ERROR,
                null,
                null,
                response.texts?.get("error_message") as String?,
                null)
        }

        fun toActionDtos(actions: List<Action>): ArrayList<ActionDto> {

            // Copies the eight fields of each Action in order. An empty list gives an empty
            // ArrayList.
            return actions.map { ActionDto(it.type, it.icon, it.textColor, it.title, it.subtitle, it.link, it.actionIcon, it.track)} as ArrayList<ActionDto>
        }
    }

}
