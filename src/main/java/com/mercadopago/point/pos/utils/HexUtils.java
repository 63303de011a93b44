/*
 * Static helpers converting between bytes and hex strings, plus a CRC-16 checksum.
 */
package com.mercadopago.point.pos.utils;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;

public final class HexUtils {

  private HexUtils() {

  }

  public static String toHexString(byte[] data) {
    // Null gives an empty string; each byte becomes two uppercase digits, e.g. {0x0A, (byte) 0xFF}
    // gives "0AFF".
    if (data == null) {
      return "";
    }
    final char[] hexArray = "0123456789ABCDEF".toCharArray();
    char[] hexChars = new char[data.length * 2];
    for ( int j = 0; j < data.length; j++ ) {
      int v = data[j] & 0xFF;
      hexChars[j * 2] = hexArray[v >>> 4];
      hexChars[j * 2 + 1] = hexArray[v & 0x0F];
    }
    return new String(hexChars);
  }

  // CRC-16 with polynomial 0x1021 and initial value 0, returned as two bytes
  public static byte[] computeCrc16(byte[] message) {
    int crc = 0;
    for (byte byteValue : message) {
      for (int i = 0; i < 8; i++) {
        boolean bit = (byteValue >> (7 - i) & 1) == 1;
        boolean crcBit = (crc >> 15 & 1) == 1;
        // Bits above 15 accumulate while shifting, but only bit 15 is read and the mask below
        // drops the rest.
        crc <<= 1;
        if ((crcBit ^ bit)) {
          crc ^= 0x1021;
        }
      }
    }
    crc &= 0xffff;
    // The low two bytes of the big-endian int give the CRC high byte first; an empty message gives
    // {0, 0}.
    byte[] crcInBytes = ByteBuffer.allocate(4).putInt(crc).array();
    byte[] crc2Bytes = Arrays.copyOfRange(crcInBytes, 2, 4);
    return crc2Bytes;
  }

  public static byte[] hexStringToBytes(String s) {
    if (s == null) {
      return null;
    }
    int len = s.length();
    if (len % 2 != 0) {
      throw new IllegalArgumentException(
          "Hex String must have even number of characters!");
    }
    byte[] data = new byte[len / 2];
    for (int i = 0, j = 0; i < data.length; i++) {
      char c1 = Character.toLowerCase(s.charAt(j++));
      char c2 = Character.toLowerCase(s.charAt(j++));
      data[i] = (byte) ((Character.digit(c1, 16) << 4) | Character.digit(c2, 16));
    }
    return data;
  }

  public static byte[] stringToHexBytes(String text) {
    Charset latinCharset = Charset.forName("ISO-8859-1");
    String latinString = text;
    // The Latin-1 bytes are read as one unsigned number, so leading zero bytes vanish, and an odd
    // digit count, e.g. "\n" giving "a", makes hexStringToBytes throw.
    BigInteger bigInt = new BigInteger(1, latinString.getBytes(latinCharset));
    String hexValue = String.format("%x", bigInt);
    return hexStringToBytes(hexValue);
  }

}
