/*
 * Formats one byte as two lowercase hex digits, so -1 becomes ff.
 */
package com.quanerex.android.nfcpayments.core.utils

internal object ToHexByteFormatter : (Byte) -> CharSequence {

    override fun invoke(byte: Byte): CharSequence = "%02x".format(byte)
}
