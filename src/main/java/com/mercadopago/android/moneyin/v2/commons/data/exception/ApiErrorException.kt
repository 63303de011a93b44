/*
 * Carries an API error code and detail; its inherited message stays null.
 */
package com.mercadopago.android.moneyin.v2.commons.data.exception

class ApiErrorException(val code: String, val detail: String): Exception() {
}
