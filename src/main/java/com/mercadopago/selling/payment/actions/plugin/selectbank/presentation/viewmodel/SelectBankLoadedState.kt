/*
 * Holds the loaded select-bank screen data (toolbar style, optional header and card types) and is
 * delivered as a SelectBankEffect.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.presentation.viewmodel

import com.mercadopago.selling.payment.actions.plugin.selectbank.domain.model.SelectBankCardType
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.ToolbarStyle

/**
 * As a data class, two states with equal style, header and card-type list compare equal.
 */
data class SelectBankLoadedState(
    val toolbarStyle: ToolbarStyle,
    val header: String?,
    val bankCardType: List<SelectBankCardType>
) : SelectBankEffect {

    // Printed under the short state name.
    override fun toString(): String =
        "Loaded(toolbarStyle=$toolbarStyle, header=$header, bankCardType=$bankCardType)"
}
