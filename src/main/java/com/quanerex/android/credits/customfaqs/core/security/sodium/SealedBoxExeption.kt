package com.quanerex.android.credits.customfaqs.core.security.sodium

/**
 * Capsule class to sealed box exception
 *
 */
abstract class SealedBoxExeption : Exception()
