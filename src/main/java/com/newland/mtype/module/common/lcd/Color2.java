/*
 * Holds a display colour as at most two raw bytes, built either from an int in 0 to 0xFFFF or from
 * a byte array, and prints the bytes as hex.
 */
package com.newland.mtype.module.common.lcd;

import com.newland.mtype.util.BytesUtil;
import com.newland.mtype.util.IntegerUtil;

public class Color2 {
	private byte[] value;

	public Color2(int value) {
		if (value < 0 || value > 0xFFFF) {
			throw new IllegalArgumentException("not supported color value input!" + value);
		}
		this.value = IntegerUtil.intToBytes(value, 2, true);
	}

	/**
	 * Arrays of length 0, 1 or 2 are stored as given, without a copy; a null array throws at the
	 * length check.
	 */
	public Color2(byte[] value) {
		if (value.length > 2) {
			throw new IllegalArgumentException("not supported color value input!" + BytesUtil.getHexDump(value));
		}
		this.value = value;
	}

	public byte[] getValue() {
		return value;
	}

	@Override
	public String toString() {
		return "color(" + BytesUtil.getHexDump(value) + ")";
	}

}
