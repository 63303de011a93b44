/*
 * Describes a message styled by the Andes UI hierarchy and type, with optional text and an
 * optional link.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain

import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

/**
 * Only hierarchy and type are required; everything else may be null.
 */
data class TransferExperience(
    val hierarchy: AndesMessageHierarchy,
    val type: AndesMessageType,
    val title: String?,
    val description: String?,
    val disposable: Boolean?,
    val linkAction: LinkAction?
) {
    /**
     * The text is required, while the deeplink and track may be absent.
     */
    data class LinkAction(
        val text: String,
        val deeplink: String?,
        val track: Track?
    )
}
