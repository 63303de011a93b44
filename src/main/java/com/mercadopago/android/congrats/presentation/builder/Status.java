/*
 * Four outcome states that a congrats screen can report.
 */
package com.mercadopago.android.congrats.presentation.builder;

public enum Status {
	SUCCESS, PENDING, REJECTED, WARNING;
}
