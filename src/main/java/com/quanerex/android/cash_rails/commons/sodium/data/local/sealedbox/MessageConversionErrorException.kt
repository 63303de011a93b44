/*
 * Thrown when the input string cannot be Base64-decoded.
 */
package com.quanerex.android.cash_rails.commons.sodium.data.local.sealedbox

class MessageConversionErrorException : DecryptErrorException()
