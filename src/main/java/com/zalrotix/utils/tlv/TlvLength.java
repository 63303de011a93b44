package com.zalrotix.utils.tlv;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * TLV Object property: length<br> Length is represented in 1 byte of data or more. If it is
 * represented in more than one byte the first byte gives the number of following bytes.
 */
public final class TlvLength implements Serializable {

  private final int value;
  private final byte[] bytes;

  /**
   * A multi-byte length is zero-padded to four bytes and read big-endian; for example 82 01 2C is
   * padded to 00 00 01 2C, giving 300.
   */
  private TlvLength(final byte[] bytes) {
    this.bytes = bytes;
    this.value = isMultiByte() ? ByteBuffer.allocate(Integer.BYTES)
        .put(new byte[Integer.BYTES - (bytes[0] & 0x7f)])
        .put(bytes, 1, bytes.length - 1)
        .flip()
        .getInt() : bytes[0];
  }

  public static TlvLength fromBytes(final byte[] tlvBytes, final int offset) throws TlvException {
    // Throws NullPointerException for a null array before any other check.
    tlvBytes.getClass();
    // The offset may equal the array length; that case is then rejected by the check below with a
    // TlvException.
    Preconditions.checkPositionIndex(offset, tlvBytes.length);

    // Check first byte
    if (tlvBytes.length < offset + 1) {
      throw new TlvException("TLV Length parsing error: no data to parse");
    }
    final byte firstLengthByte = tlvBytes[offset];

    // A set high bit marks the long form, in which the low seven bits count the length bytes that
    // follow; more than four cannot fit in an int.
    if ((firstLengthByte & 0x80) == 0x80
    ) {
      // Multi-byte
      int nLengthByte = firstLengthByte & 0x7f;
      if (nLengthByte > 4) {
        throw new TlvException("TLV Length parsing error: invalid first byte (size): " + nLengthByte);
      }
      if (tlvBytes.length < offset + nLengthByte + 1) {
        throw new TlvException("TLV Length parsing error: not enough data, need "
            + nLengthByte
            + " bytes");
      }

      // The copy keeps the count byte, so getBytes and getSize include it.
      return new TlvLength(
          Arrays.copyOfRange(tlvBytes, offset, offset + nLengthByte + 1));
    } else {
      // Single-byte
      return new TlvLength(Arrays.copyOfRange(tlvBytes, offset, offset + 1));
    }
  }

  /**
   * Obtains a TLV length structure for the provided value. A specific length modifier is applied
   * if necessary.
   *
   * @param size A value between 0 and {@link Integer#MAX_VALUE}
   * @return A TLV length representation
   */
  public static TlvLength fromValue(final int size) {
    Preconditions.checkArgument(size >= 0);
    // Sizes up to 127 fit in one byte; up to 32767 the size is written as 0x82 followed by two
    // bytes, for example 300 becomes 82 01 2C.
    if (size <= 127) {
      // 1-byte long length
      return new TlvLength(new byte[]{(byte) (size)});
    } else if (size <= 32767) {
      // 2-byte long length
      return new TlvLength(ByteBuffer.allocate(3)
          .put((byte) (0x82))
          .putShort((short) (size))
          .array());
    } else {
      // 4-byte long length
      return new TlvLength(ByteBuffer.allocate(4)
          .put((byte) (0x84))
          .putInt(size)
          .array());
    }
  }

  /**
   * Returns a representation of this TLV length as an byte array.
   *
   * @return TLV length bytes
   */
  public final byte[] getBytes() {
    return bytes;
  }

  /**
   * @return TLV length size in byte
   */
  public final int getSize() {
    return bytes.length;
  }

  /**
   * @return Value of the TLV length
   */
  public final int getValue() {
    return value;
  }

  public final boolean isMultiByte() {
    return getSize() > 1;
  }

}
