/*
 * Four icon shapes for a congrats screen's status header.
 */
package com.mercadopago.android.congrats.presentation.builder;

public enum StatusIcon {
	CHECK, CROSS, DOTS, EXCLAMATION;
}
