/*
 * A Throwable subclass created with no message or cause.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.exception

internal class InvalidAccountsV2Exception : Throwable()
