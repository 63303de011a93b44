/*
 * Thrown by decrypt when the message argument is null.
 */
package com.quanerex.android.cardsengagement.core.framework.sodium

class NullMessageException : DecryptErrorExeption()
