/*
 * Internal Throwable subclass that carries no message or cause.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.deleteaccount.exception

internal class InvalidDeleteAccountException : Throwable()
