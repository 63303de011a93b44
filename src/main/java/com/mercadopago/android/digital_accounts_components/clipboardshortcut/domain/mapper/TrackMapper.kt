package com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.mapper

/**
 * Maps a component's track data (the response model) to the track the UI sends; a null input maps
 * to null. The component mapper casts the result to TrackUi.
 */
interface TrackMapper {
    fun map(value: Any?): Any?
}
