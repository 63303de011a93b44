/*
 * Thrown when crypto_box_seal_open rejects the ciphertext with the box's keys.
 */
package com.quanerex.android.cash_rails.commons.sodium.data.local.sealedbox

class DecryptingErrorException : DecryptErrorException()
