/*
 * Two header styles a congrats screen can choose between: new or legacy.
 */
package com.mercadopago.android.congrats.presentation.builder;

public enum HeaderType {
	NEW_HEADER, LEGACY
}
