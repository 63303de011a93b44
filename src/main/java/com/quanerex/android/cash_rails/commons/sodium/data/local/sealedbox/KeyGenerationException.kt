/*
 * Thrown when key-pair generation fails, or when decryption finds a null private key.
 */
package com.quanerex.android.cash_rails.commons.sodium.data.local.sealedbox

class KeyGenerationException : DecryptErrorException()
