/*
 * Formats one byte as two lowercase hex digits: 10 becomes "0a", -1 "ff".
 */
package com.quanerex.android.instore.framework.ui.extensions

internal object HexByteFormatter1 : (Byte) -> CharSequence {
    override operator fun invoke(byteToFormat: Byte): CharSequence = "%02x".format(byteToFormat)
}
