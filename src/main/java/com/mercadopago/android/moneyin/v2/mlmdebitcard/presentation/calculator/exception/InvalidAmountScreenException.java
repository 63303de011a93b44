/*
 * Empty marker type that carries no fields; since it extends Throwable directly, callers must
 * declare or catch it.
 */
package com.mercadopago.android.moneyin.v2.mlmdebitcard.presentation.calculator.exception;

public final class InvalidAmountScreenException extends Throwable {
}
