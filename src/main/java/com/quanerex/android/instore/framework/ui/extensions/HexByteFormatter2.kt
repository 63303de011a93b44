/*
 * Renders a byte as exactly two lowercase hex digits, so 5 yields "05".
 */
package com.quanerex.android.instore.framework.ui.extensions

internal object HexByteFormatter2 : (Byte) -> CharSequence {
    override operator fun invoke(byteToFormat: Byte): CharSequence = "%02x".format(byteToFormat)
}
