/*
 * Converts a two-byte value to and from com.newland.mtype.module.common.lcd.a, refusing any other
 * length or type.
 */
package com.newland.me.serializer;

public class ColorSerializer implements com.newland.mtypex.d.b {

	@Override
	public Object a(byte[] arg0, int arg1, int arg2) throws Exception {
		if(arg2 != 2)
			throw new IllegalArgumentException("len should be 2");
		byte[] bytes = new byte[2];
		// Copies from index 0 of arg0, not from the arg1 offset, so the two bytes must start the
		// array.
		System.arraycopy(arg0, 0, bytes, 0, 2);
		return new com.newland.mtype.module.common.lcd.a(bytes);
	}

	@Override
	public byte[] a(Object arg0) throws Exception {
		if(!(arg0 instanceof com.newland.mtype.module.common.lcd.a))
			throw new IllegalArgumentException("ColorSerializer not support type:"+arg0.getClass());
		return ((com.newland.mtype.module.common.lcd.a)arg0).getValue();
	}


}
