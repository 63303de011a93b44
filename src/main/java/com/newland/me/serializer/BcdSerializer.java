/*
 * Converts between byte arrays and BCD digit strings.
 */
package com.newland.me.serializer;

public class BcdSerializer implements com.newland.mtypex.d.b {
	 
	/**
	 * Copies len bytes from offset and asks for len*2 digits, two per byte; three bytes give a
	 * six-digit string.
	 */
	public Object a(byte[] bytes, int offset, int len) throws Exception {
		byte[] data = new byte[len];
		System.arraycopy(bytes, offset, data, 0, len);
		return com.newland.mtype.util.c.bcd2str(data,0,len*2,true);
	}

	 
	/**
	 * Only a String is accepted; anything else throws IllegalArgumentException.
	 */
	public byte[] a(Object t) throws Exception {
		if(!(t instanceof String))
			throw new IllegalArgumentException("BCDSerializer not support type:"+t.getClass());
		return com.newland.mtype.util.c.str2bcd(t.toString(), true);
	}
}
