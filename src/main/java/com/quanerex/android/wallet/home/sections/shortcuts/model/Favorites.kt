/*
 * Holds favorites settings around a required title, including a max count, messages, edit actions
 * and a local sheet header.
 */
package com.quanerex.android.wallet.home.sections.shortcuts.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Favorites(
    val modal: Modal?,
    val header: FavoritesTitle,
    var disableFtu: Boolean,
    var message: FavoritesMessage?,
    var max: Int,
    var action: FavoritesAction?,
    var accessibilityText: ShortcutsEditAccessibility?,
    val emptyCollectionMessage: String,
    var localSheetHeader: SheetHeader?
) {
    /**
     * Sets only the header; max is 0, disableFtu is false, emptyCollectionMessage is empty and the
     * rest are null.
     */
    constructor(header: FavoritesTitle) : this(
        null,
        header,
        false,
        null,
        0,
        null,
        null,
        "",
        null
    )
}
