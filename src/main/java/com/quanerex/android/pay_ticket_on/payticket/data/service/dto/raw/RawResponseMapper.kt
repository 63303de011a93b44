/*
 * Turns a Gson-parsed RawBaseResponse into a core StructureDTO. It reads the outer "type" and
 * copies only the matching prefixed group of RawStructure fields into one typed DTO. Every field
 * access uses a safe call, so a missing structure still gives the chosen DTO, with all fields
 * null.
 */
package com.quanerex.android.pay_ticket_on.payticket.data.service.dto.raw

import com.quanerex.android.pay_ticket_on.core.data.service.dto.ShieldDTO
import com.quanerex.android.pay_ticket_on.core.data.service.dto.SnackbarDTO
import com.quanerex.android.pay_ticket_on.core.data.service.dto.StructureDTO
import com.quanerex.android.pay_ticket_on.core.data.service.dto.TicketServiceDto
import com.quanerex.android.pay_ticket_on.payticket.data.service.dto.LocationDTO
import com.quanerex.android.pay_ticket_on.payticket.data.service.dto.ReviewAndConfirmDTO

// Maps the raw response to the typed DTO selected by its "type"; unknown or missing types get an empty DTO.
fun RawBaseResponse.toCoreResponse(): StructureDTO {
    // Matching is exact and case-sensitive, so "Shield" or a null type falls to else. Fields from
    // other groups are ignored even when present in the payload.
    val data = when (type) {
        "shield" -> ShieldDTO(
            id = structure?.shieldId,
            iconName = structure?.shieldIconName,
            title = structure?.shieldTitle,
            description = structure?.shieldDescription,
            actionText = structure?.shieldActionText,
            sectionTitle = structure?.shieldSectionTitle
        )
        "snackbar" -> SnackbarDTO(
            id = structure?.snackbarId,
            type = structure?.snackbarType,
            message = structure?.snackbarMessage,
            action = structure?.snackbarAction
        )
        "location" -> LocationDTO(
            id = structure?.locationId,
            value = structure?.locationValue
        )
        "pay-ticket-on-review-and-confirm" -> ReviewAndConfirmDTO(
            screenTitle = structure?.reviewScreenTitle,
            headerTitle = structure?.reviewHeaderTitle,
            token = structure?.reviewToken,
            body = structure?.reviewBody,
            footer = structure?.reviewFooter,
            payerId = structure?.reviewPayerId
        )
        else -> TicketServiceDto()
    }
    // The raw type string is kept, even when it is null or unknown, so callers can tell what
    // arrived when data is only an empty TicketServiceDto.
    return StructureDTO(type, data)
}
