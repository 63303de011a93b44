/*
 * Returns a DTO's model only when it holds a round-style button component and at least one event,
 * by combining two private predicates on the model.
 */
package com.quanerex.android.cart.manager.a2c.domain.common

import com.quanerex.android.cart.manager.a2c.data.dto.AddToCartDTO
import com.quanerex.android.cart.manager.a2c.domain.AddToCartModel
import com.quanerex.android.cart.manager.a2c.domain.entity.AddToCartButtonData
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartButtonStyle

private fun AddToCartModel.hasRoundButton(): Boolean {
    if (components.isEmpty()) return false
    return components.filterIsInstance<AddToCartButtonData>()
        .any { it.style == AddToCartButtonStyle.ROUND }
}

private fun AddToCartModel.hasEvents(): Boolean {
    return events.isEmpty().not()
}

/**
 * Null when either check fails, else the same model.
 */
fun AddToCartDTO.hasRoundButtonAndEvents(): AddToCartModel? =
    model.takeIf { it.hasRoundButton() && it.hasEvents() }
