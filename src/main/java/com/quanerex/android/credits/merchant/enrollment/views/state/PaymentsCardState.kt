/*
 * Payments card data: Andes hierarchy, style and type, a button title and title, an integer
 * visibility, and an optional action.
 */
package com.quanerex.android.credits.merchant.enrollment.views.state

import com.quanerex.android.andesui.card.hierarchy.AndesCardHierarchy
import com.quanerex.android.andesui.card.style.AndesCardStyle
import com.quanerex.android.andesui.card.type.AndesCardType
import com.quanerex.android.fluxclient.model.entities.Action

data class PaymentsCardState(
    val hierarchy: AndesCardHierarchy,
    val style: AndesCardStyle,
    val type: AndesCardType,
    val button_title: String,
    val title: String,
    val visibility: Int,
    val action: Action?
)
