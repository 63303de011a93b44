/*
 * Final class with no members beyond a public no-argument constructor.
 */
package com.mercadopago.android.multiplayer.commons.service;

public final class ServiceHelper {

    public ServiceHelper() {
    }
}
