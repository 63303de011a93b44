/*
 * Immutable model of a modal's content: an optional header, a list of body sections, a list of
 * footer sections and a Track. A header holds a Resource and a title. A body section holds an id,
 * a title, a subtitle and an Entity with text and an Icon. A footer section pairs a title with
 * deeplink fields and its own Track.
 */
package com.quanerex.android.transfers_components.clipboard_ui.basicModal.domain

import com.quanerex.android.transfers_components.core.track.Track

data class ModalState(
    val headerSection: HeaderSection? = null,
    val bodySections: List<BodySection>? = null,
    val footerSection: List<FooterSection>? = null,
    val track: Track? = null
) {
    data class HeaderSection(
        val resource: Resource? = null,
        val title: AccessibleText? = null,
    )

    data class Resource(
        val type: String? = null,
        val value: String? = null,
    )

    /**
     * Pairs the shown text with a separate accessibility string; either may be null.
     */
    data class AccessibleText(
        val text: String? = null,
        val accessibilityText: String? = null,
    )

    /**
     * id is the only field in the model with no null default, so each body section must be given
     * one.
     */
    data class BodySection(
        val id: String,
        val title: AccessibleText? = null,
        val subtitle: AccessibleText? = null,
        val entity: Entity? = null,
    )

    data class Entity(
        val text: AccessibleText? = null,
        val icon: Icon? = null,
    )

    data class Icon(
        val value: String? = null,
    )

    data class FooterSection(
        val title: AccessibleText? = null,
        val deeplink: String? = null,
        val deeplinkAction: String? = null,
        val hierarchy: String? = null,
        val track: Track? = null,
    )
}
