/*
 * Chooses which handler map BlocRegistry.findHandler searches.
 */
package com.mercadopago.android.moneyout.utils.baseBloc

enum class FactoryType {
    MEP,
    BASE;

    companion object
}
