/*
 * Marks a frequencies response that arrived without a model.
 */
package com.mercadopago.android.moneyin.v2.recurrence.frequencies.exception

class InvalidFrequenciesException : Throwable()
