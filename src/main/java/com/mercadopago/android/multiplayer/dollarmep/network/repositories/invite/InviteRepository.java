/*
 * Declares no methods, so it only serves as a type.
 */
package com.mercadopago.android.multiplayer.dollarmep.network.repositories.invite;

public interface InviteRepository {}
