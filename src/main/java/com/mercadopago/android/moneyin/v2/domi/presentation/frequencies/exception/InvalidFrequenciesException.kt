/*
 * An exception type with no message or cause of its own.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.frequencies.exception

class InvalidFrequenciesException : Throwable()
