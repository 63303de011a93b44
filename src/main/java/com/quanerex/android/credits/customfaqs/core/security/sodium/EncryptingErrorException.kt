/*
 * Error type thrown when SealedBox.encrypt cannot seal the given bytes.
 */
package com.quanerex.android.credits.customfaqs.core.security.sodium

internal class EncryptingErrorException(): SealedBoxExeption()
