/*
 * Holds one BER-TLV field: a tag that ByteUtils.toBERTLVTag normalizes on every set, and a raw
 * value array. getL computes the length octets, in short form for up to 127 bytes and long form
 * beyond that, and pack joins the tag bytes, length and value into one array. The value array is
 * stored and returned by reference, not copied.
 */
package com.newland.mtypex.tlv;

import com.newland.mtype.tlv.TlvField;
import com.newland.mtype.util.ByteUtils;

/**
 * BER-TLV结构的数据域
 * 
 */
public class BerTlvField implements TlvField {
	private int tag;
	protected byte[] value;

	public BerTlvField() {
	}

	public void setTag(int tag) {
		this.tag = ByteUtils
				.toBERTLVTag(tag);
	}

	public BerTlvField(int tag, byte[] value) {
		setTag(tag);
		this.value = value;
	}

	public void setValue(byte[] value) {
		this.value = value;
	}

	/**
	 * 获取字段长度L
	 * 
	 * @return 数据域长度标识
	 */
	@Override
	public byte[] getL() {
		// 空值长度编码为单字节0
		if (this.value == null || this.value.length == 0)
			return new byte[1];
		int value_len = this.value.length;
		int lenLen = 0;
		// Counts the bytes the length needs by shifting out one byte at a time: for 300 the value
		// goes 300, 1, 0, giving lenLen 2.
		for (; value_len != 0; value_len = value_len >> 8, lenLen++)
			;
		if (lenLen <= 1 && value.length <= 127) {
			byte[] len = new byte[lenLen];
			len[0] = (byte) value.length;
			return len;
		}
		byte[] len = new byte[lenLen + 1];
		// Long form writes 0x80 plus the byte count, then the length big-endian. For example 300
		// gives 82 01 2C, and 200 gives 81 C8 because it exceeds 127.
		len[0] = (byte) (0x80 | lenLen);
		value_len = this.value.length;
		for (int i = lenLen; i > 0; value_len = value_len >> 8, i--) {
			len[i] = (byte) (value_len & 0xff);
		}
		return len;
	}

	/**
	 * 字段tag
	 * 
	 * @return 字段tag
	 */
	@Override
	public int getTag() {
		return tag;
	}

	/**
	 * 字段值
	 * 
	 * @return 字段值
	 */
	@Override
	public byte[] getValue() {
		return value;
	}

	/**
	 * 打包，转为byte[]
	 * 
	 * @return 打包后的消息
	 */
	@Override
	public byte[] pack() {
		// The tag bytes come from the hex text of the normalized tag; 0x9F02, for example, becomes
		// the text 9f02.
		byte[] t = ByteUtils
				.hex2byte(Integer.toHexString(tag));
		byte[] l = getL();
		byte[] result;
		// A null value still packs the tag followed by the single zero length byte from getL.
		if (this.value != null) {
			result = new byte[t.length + l.length + this.value.length];
			System.arraycopy(t, 0, result, 0, t.length);
			System.arraycopy(l, 0, result, t.length, l.length);
			System.arraycopy(this.value, 0, result, t.length + l.length,
					this.value.length);
		} else {
			result = new byte[t.length + l.length];
			System.arraycopy(t, 0, result, 0, t.length);
			System.arraycopy(l, 0, result, t.length, l.length);
		}
		return result;
	}

	@Override
	public String toHexString() {
		return ByteUtils.hexString(this.value);
	}

}
