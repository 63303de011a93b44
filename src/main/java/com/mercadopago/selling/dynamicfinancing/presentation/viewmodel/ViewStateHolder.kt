/*
 * Holds the financing screen's state: either a loading marker or the loaded list of financing
 * options to show.
 */
package com.mercadopago.selling.dynamicfinancing.presentation.viewmodel

import com.mercadopago.selling.dynamicfinancing.presentation.model.FinancingOptionUI

internal sealed class ViewStateHolder {
    object Loading2 : ViewStateHolder()
    data class Loaded(
        val financingOptions: List<FinancingOptionUI>
    ) : ViewStateHolder()
}
