/*
 * Throwable subclass with no state, extending Throwable directly rather than Exception.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accountsgrowth.exception;

public final class InvalidAccountsGrowthException extends Throwable { }
