/*
 * Thrown for an accounts response that has neither a redirect nor a model.
 */
package com.mercadopago.android.moneyin.v2.recurrence.accounts.exception

internal class InvalidAccountsException : Throwable()
