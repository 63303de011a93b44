/*
 * Thrown when the decoded input is shorter than 48 bytes.
 */
package com.quanerex.android.cash_rails.commons.sodium.data.local.sealedbox

class InvalidLengthMessageErrorException : DecryptErrorException()
