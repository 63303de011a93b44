/*
 * Turns a TrackData into a TrackUi, copying path and extraData and matching the type text against
 * TrackUi.Type values; a null input yields null.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.mapper

import com.mercadopago.android.digital_accounts_components.clipboardshortcut.data.model.TrackData
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model.TrackUi

internal class TrackMapperImpl : TrackMapper {
    override fun map(value: Any?): Any? {
        // A non-null value that is not a TrackData throws ClassCastException here.
        val trackData = value as TrackData? ?: return null

        return TrackUi (
            path = trackData.path,
            type = TrackUi.Type.values().firstOrNull { trackType -> trackType.value.lowercase().equals(trackData.type?.lowercase()) },
            extraData = trackData.extraData
        )
    }
}
