/*
 * Converts a modal DTO into the domain ModalState, mapping the header, each body section and each
 * footer item, and wrapping every text and accessibility-text pair in AccessibleText. A null
 * header, body list or footer list stays null rather than becoming empty.
 */
package com.quanerex.android.transfers_components.clipboard_ui.basicModal.data

import com.quanerex.android.transfers_components.clipboard_ui.basicModal.domain.ModalState

// Body sections without an id are dropped.
internal fun ModalDto.toDomain() = ModalState(
    headerSection = headerSection?.run {
        // The Resource is always built, even when the DTO has no resource, in which case both type
        // and value are null.
        ModalState.HeaderSection(
            title = title?.run { ModalState.AccessibleText(text, accessibilityText) },
            resource = ModalState.Resource(
                type = resource?.type,
                value = resource?.value
            )
        )
    },
    bodySections = bodySections?.mapNotNull {
        // The Entity is always created, so a section with no DTO entity gets an Entity whose text
        // and icon are null.
        it.id?.let { id ->
            ModalState.BodySection(
                id = id,
                title = it.title?.run { ModalState.AccessibleText(text, accessibilityText) },
                subtitle = it.subtitle?.run { ModalState.AccessibleText(text, accessibilityText) },
                entity = ModalState.Entity(
                    text = it.entity?.text?.run { ModalState.AccessibleText(text, accessibilityText) },
                    icon = it.entity?.icon?.run {
                        ModalState.Icon(value)
                    }
                )
            )
        }
    },
    footerSection = footerSection?.map {
        // Unlike body sections, footer items are never filtered out, and their deeplink, action,
        // hierarchy and track pass through unchanged.
        ModalState.FooterSection(
            title = it.title?.run { ModalState.AccessibleText(text, accessibilityText) },
            deeplink = it.deeplink,
            deeplinkAction = it.deeplinkAction,
            hierarchy = it.hierarchy,
            track = it.track
        )
    },
    track = track
)
