/*
 * Thrown by Decryptor when the message to decrypt is an empty string.
 */
package com.quanerex.android.debit_credit_cards_eng.core.framework.sodium

class EmptyMessageException : DecryptErrorExeption()
