/*
 * Error type thrown when SealedBox.decrypt receives a null message.
 */
package com.quanerex.android.credits.customfaqs.core.security.sodium

internal class NullMessageException: SealedBoxExeption()
