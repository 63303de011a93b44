/*
 * Final class with no members beyond the implicit default constructor.
 */
package com.mercadopago.android.multiplayer.dollarmep.usecases;

public final class DollarMepUseCases {}
