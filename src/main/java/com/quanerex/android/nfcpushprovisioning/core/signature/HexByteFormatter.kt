/*
 * Formats a byte as two lowercase hex digits: 10 gives "0a", -1 gives "ff".
 */
package com.quanerex.android.nfcpushprovisioning.core.signature

@JvmField
val HexByteFormatter = { byte: Byte -> "%02x".format(byte) }
