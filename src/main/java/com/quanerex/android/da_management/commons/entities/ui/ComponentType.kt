/*
 * Lists component kinds with fixed integer ids from 0 to 11, and each id currently equals its
 * entry's ordinal, so reordering the entries would separate the two.
 */
package com.quanerex.android.da_management.commons.entities.ui

enum class ComponentType(
    val id: Int,
) {
    TITLE(0),
    SUBTITLE(1),
    TEXT_FIELD(2),
    BUTTON(3),
    BOTTOM_SHEET(4),
    AMOUNT_FIELD(5),
    CARD_TABLE(6),
    EDIT_DATA_CELL(7),
    PIX_KEY_CELL(8),
    CARD_FEEDBACK(9),
    CARD_QR_CODE_SHARE(10),
    IMAGE(11)
}
