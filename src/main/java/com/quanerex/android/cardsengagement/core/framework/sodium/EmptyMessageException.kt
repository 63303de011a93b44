/*
 * Thrown by decrypt when the message string has zero length.
 */
package com.quanerex.android.cardsengagement.core.framework.sodium

class EmptyMessageException : DecryptErrorExeption()
