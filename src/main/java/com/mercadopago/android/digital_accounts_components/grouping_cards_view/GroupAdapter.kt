package com.mercadopago.android.digital_accounts_components.grouping_cards_view

/**
 * The adapter a group view, cell view or grouping-cards view is given, held by type only: the
 * views keep it, and no caller reads a member of it.
 */
interface GroupAdapter
