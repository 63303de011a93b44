package com.mercadopago.android.digital_accounts_components.grouping_cards_view

/**
 * The listener a group card view is given as its adapter, held by type only: the card views keep
 * it, and no caller reads a member of it.
 */
interface OnCellClickListener
