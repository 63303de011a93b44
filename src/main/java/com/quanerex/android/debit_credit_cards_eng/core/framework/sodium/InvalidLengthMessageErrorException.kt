/*
 * Thrown by Decryptor when the Base64 message is shorter than 48 characters.
 */
package com.quanerex.android.debit_credit_cards_eng.core.framework.sodium

class InvalidLengthMessageErrorException : DecryptErrorExeption()
