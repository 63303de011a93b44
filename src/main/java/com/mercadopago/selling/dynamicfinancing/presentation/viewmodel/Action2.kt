/*
 * Defines the dynamic financing screen's user actions: a back press and a financing option
 * selection, each carrying a total duration.
 */
package com.mercadopago.selling.dynamicfinancing.presentation.viewmodel

import com.mercadopago.selling.dynamicfinancing.presentation.model.FinancingOptionUI

internal sealed class Action {

    data class BackPressed(
        val totalDuration: Long
    ) : Action()
    data class FinancingOptionSelected(
        val option: FinancingOptionUI,
        val totalDuration: Long
    ): Action()

}
