/*
 * Thrown by decrypt when crypto_box_seal_open returns a nonzero result.
 */
package com.quanerex.android.cardsengagement.core.framework.sodium

class DecryptingErrorException : DecryptErrorExeption()
