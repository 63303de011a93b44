/*
 * Throwable subtype with no message or cause, for the accounts presentation layer.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accounts.exception

class InvalidAccountsException : Throwable()
