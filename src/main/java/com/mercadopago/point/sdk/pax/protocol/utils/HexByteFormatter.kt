/*
 * Formats one byte as two uppercase hex digits, so 10 gives 0A and -1 gives FF.
 */
package com.mercadopago.point.sdk.pax.protocol.utils

internal object HexByteFormatter : (Byte) -> CharSequence {
	override fun invoke(b: Byte) = "%02X".format(b)
}
