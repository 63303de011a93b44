package com.mercadopago.android.moneyout.utils.baseBloc

/**
 * Selects which handler map BlocRegistry.findHandler consults.
 */
internal enum class FactoryType {
    MEP,
    BASE;

    companion object
}
