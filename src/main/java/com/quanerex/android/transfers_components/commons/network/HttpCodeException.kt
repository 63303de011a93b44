/*
 * Exception that carries an integer code alongside its message.
 */
package com.quanerex.android.transfers_components.commons.network

@SuppressWarnings("kDocMissingDocumentation")
class HttpCodeException(val code: Int, message: String) : Exception(message)
