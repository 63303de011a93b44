/*
 * Exception that carries no message or cause, so its type alone signals the failure.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.exception

internal class InvalidFortnightlyException : Exception()
