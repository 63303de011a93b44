/*
 * Maps each kind of list item to the Android layout resource id, from LayoutIds, that shows it,
 * read through layoutRes.
 */
package com.quanerex.android.da_management.commons.entities.ui

import com.quanerex.android.da_management.LayoutIds

/**
 * layoutRes is fixed per constant, and two constants may share one value.
 */
enum class ItemType(
    val layoutRes: Int
) {
    BUTTON(LayoutIds.da_management_button_item),
    TITLE(LayoutIds.da_management_title_item),
    SUBTITLE(LayoutIds.da_management_subtitle_item),
    LABEL(LayoutIds.da_management_label_item),
    CARD_CELL_DESCRIPTION(LayoutIds.da_management_card_cell_description_item),
    CARD_CELL_STATUS(LayoutIds.da_management_card_cell_status_item),
    CARD_LIMIT_PERIOD(LayoutIds.da_management_card_limit_period_item),
    CARD(LayoutIds.da_management_card_item),
    CARD_AMOUNT(LayoutIds.da_management_card_amount_item),
    DATA_ITEM(LayoutIds.da_management_data_item),
    QR_ITEM(LayoutIds.da_management_qr_item),
    AMOUNT_ITEM(LayoutIds.da_management_amount_item),
    FOOTER(LayoutIds.da_management_footer_item),
    SEPARATOR(LayoutIds.da_management_separator_item),
    CARD_CELL(LayoutIds.da_management_card_cell_item),
    CARD_LIMIT_SHIFT(LayoutIds.da_management_card_limit_shift_item),
    MESSAGE(LayoutIds.da_management_message_item),
    CALCULATOR(LayoutIds.da_management_calculator_item),
    TEXT_LINK(LayoutIds.da_management_text_link_item),
    KEY_CARD(LayoutIds.da_management_card_key_item),
    /**
     * DEFAULT reuses the separator layout, so any item given DEFAULT shows as a separator, and a
     * lookup by layoutRes cannot tell SEPARATOR from DEFAULT.
     */
    DEFAULT(LayoutIds.da_management_separator_item);
}
