/*
 * Exception with no message or cause, for a value that cannot be found.
 */
package com.mercadopago.android.moneyin.v2.commons.queryparams.data.local.preference.exception

class ValueNotFoundException: Exception()
