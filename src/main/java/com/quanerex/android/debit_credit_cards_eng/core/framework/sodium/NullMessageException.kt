/*
 * Thrown by Decryptor when the message to decrypt is null.
 */
package com.quanerex.android.debit_credit_cards_eng.core.framework.sodium

class NullMessageException : DecryptErrorExeption()
