/*
 * Empty interface with no members or required methods.
 */
package com.mercadopago.android.multiplayer.dollarmep.network.repositories.usercheck;

public interface UserCheckRepository {}
