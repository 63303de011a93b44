/*
 * Empty interface that declares no methods, so implementers must provide nothing.
 */
package com.mercadopago.android.multiplayer.dollarmep.network.repositories.contactcheck;

public interface ContactCheckRepository {}
