package com.mercadopago.android.cardslist.list.core.domain

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * An action of the card list (float button, section action, empty state, sheet row). [type] is the
 * action's link: one of the list's own kinds ("add_card", "add_card_with_webview", "sheet"), which
 * the presenter handles itself, or a deeplink it opens.
 */
@Model
class ActionModel(
    val title: String?,
    val type: String,
    val hierarchy: AndesButtonHierarchy,
    val icon: String?,
    val sheet: SheetModel?
)
