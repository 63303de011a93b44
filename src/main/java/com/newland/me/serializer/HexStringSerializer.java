/*
 * Converts bytes to hex text and hex text back to bytes.
 */
package com.newland.me.serializer;

public class HexStringSerializer implements com.newland.mtypex.d.b {

	@Override
	public Object a(byte[] arg0, int arg1, int arg2) throws Exception {
		// Reads the whole arg0; the offset and length arguments are not used.
		return com.newland.mtype.util.c.hexString(arg0);
	}

	@Override
	public byte[] a(Object arg0) throws Exception {
		if(!(arg0 instanceof String))
			throw new IllegalArgumentException("StringHexSerializer not support type:"+arg0.getClass());
		return com.newland.mtype.util.c.hex2byte(arg0.toString());
	}

}
