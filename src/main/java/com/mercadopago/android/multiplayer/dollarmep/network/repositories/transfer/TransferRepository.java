/*
 * No methods are declared, so any class can implement it.
 */
package com.mercadopago.android.multiplayer.dollarmep.network.repositories.transfer;

public interface TransferRepository {}
