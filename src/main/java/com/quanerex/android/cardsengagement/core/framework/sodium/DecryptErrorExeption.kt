/*
 * Common base so callers can catch every decrypt failure together.
 */
package com.quanerex.android.cardsengagement.core.framework.sodium

abstract class DecryptErrorExeption : Exception()
