/*
 * Thrown by Decryptor when the message is not valid Base64.
 */
package com.quanerex.android.debit_credit_cards_eng.core.framework.sodium

class MessageConversionErrorException : DecryptErrorExeption()
