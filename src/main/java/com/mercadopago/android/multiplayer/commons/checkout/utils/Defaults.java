/*
 * Exposes one int constant, DEFAULT, which the static initializer sets to 0.
 */
package com.mercadopago.android.multiplayer.commons.checkout.utils;

public final class Defaults {

	private Defaults() {
		//default constructor
	}

	public static final int DEFAULT;

	static {
		DEFAULT = 0;
		new Defaults();
	}

}
