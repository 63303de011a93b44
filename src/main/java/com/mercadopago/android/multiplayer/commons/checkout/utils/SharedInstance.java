/*
 * Holds a single eagerly created instance, exposed as INSTANCE; the constructor is private.
 */
package com.mercadopago.android.multiplayer.commons.checkout.utils;

public final class SharedInstance {

	public static final SharedInstance INSTANCE = new SharedInstance();

	private SharedInstance() {
	}

}
