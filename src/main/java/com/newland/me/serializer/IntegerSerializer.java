/*
 * Packs and unpacks an Integer in a fixed byte width held in length, one byte unless setLength
 * changes it; both directions use that same width.
 */
package com.newland.me.serializer;

public class IntegerSerializer implements com.newland.mtypex.d.b 
{

	private int length = 1;

	@Override
	public Object a(byte[] bytes, int offset, int len) throws Exception 
	{
		// Any len other than length is refused, so with the default a two-byte field throws
		// IllegalArgumentException.
		if(len != length)
			throw new IllegalArgumentException("len should be "+length);
		byte[] data = new byte[length];
		System.arraycopy(bytes, offset, data, 0, length);
		return com.newland.mtype.util.c.unPackIntFromBytes(data,0, len, true);
	}

	@Override
	public byte[] a(Object t) throws Exception 
	{
		if(!(t instanceof Integer))
			throw new IllegalArgumentException("IntegerSerializer not support type:"+ t.getClass());
		return com.newland.mtype.util.c.packIntToBytes((Integer)t, length, true);
	}

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}
	
}
