/*
 * Converts between bytes and String, refusing any non-String when encoding.
 */
package com.newland.me.serializer;

public class StringSerializer implements com.newland.mtypex.d.b {

	@Override
	public Object a(byte[] arg0, int arg1, int arg2) throws Exception {
		byte[] bytes = new byte[arg2];
		System.arraycopy(arg0, arg1, bytes, 0, arg2);
		// Decodes exactly arg2 bytes from arg1 with the platform default charset, while encoding
		// uses DEFAULT_CHARSET.
		return new String(bytes);
	}

	@Override
	public byte[] a(Object arg0) throws Exception {
		if(!(arg0 instanceof String))
			throw new IllegalArgumentException("StringSerializer not support type:"+arg0.getClass());
		return arg0.toString().getBytes(com.newland.mtype.common.a.DEFAULT_CHARSET);
	}

}
