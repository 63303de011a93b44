/*
 * Empty interface; implementing it requires no methods at all.
 */
package com.mercadopago.android.mpcontacts.core.network.repositories;

public interface NetworkRepository {}
