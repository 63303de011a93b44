/*
 * Thrown when message characters or decoded bytes number under 48.
 */
package com.quanerex.android.cardsengagement.core.framework.sodium

class InvalidLengthMessageErrorException : DecryptErrorExeption()
