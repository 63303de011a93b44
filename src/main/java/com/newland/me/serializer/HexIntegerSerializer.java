/*
 * Decodes bytes by parsing their hex text as an Integer; encodes only a hex String.
 */
package com.newland.me.serializer;

public class HexIntegerSerializer implements com.newland.mtypex.d.b {

	@Override
	public Object a(byte[] arg0, int arg1, int arg2) throws Exception {
		// Uses the whole arg0, not offset and length; radix-16 parsing throws
		// NumberFormatException past the int range.
		return Integer.valueOf(com.newland.mtype.util.c.hexString(arg0), 16);
	}

	@Override
	public byte[] a(Object arg0) throws Exception {
		if(!(arg0 instanceof String))
			throw new IllegalArgumentException("StringHexSerializer not support type:"+arg0.getClass());
		return com.newland.mtype.util.c.hex2byte(arg0.toString());
	}

}
