/*
 * Converts BER-style TLV bytes to and from maps keyed by lowercase hex tag names. decode stores
 * primitive values as byte arrays, constructed values as nested maps and repeated tags as lists;
 * encode writes each map entry as an encodeTag header followed by the value. removeTag and getTag
 * decode hex input, then drop or return one entry. Encoded tag order follows HashMap iteration,
 * not input order.
 */
package com.mercadopago.point.pos.tlv;

import com.mercadopago.point.pos.utils.HexUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TlvCodec {

  public static TlvCodec instance;

  public static byte[] removeTag(String data, String tag) {
    List<String> tagsToRemove = new ArrayList<>();
    // Tags are lowercased because decode builds keys with %02x, which yields lowercase hex.
    tagsToRemove.add(tag.toLowerCase());
    byte[] tlvBytes = HexUtils.hexStringToBytes(data);
    Map<String, Object> tagsMap = decode(tlvBytes);
    Iterator<String> iterator = tagsToRemove.iterator();
    while (iterator.hasNext()) {
      tagsMap.remove(iterator.next().toLowerCase());
    }
    // If encoding fails, the input bytes are returned, since tlvBytes still holds them.
    try {
      tlvBytes = encode(tagsMap);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return tlvBytes;
  }

  public static byte[] getTag(String data, String tag) {
    byte[] tlvBytes = HexUtils.hexStringToBytes(data);
    Map<String, Object> tagsMap = decode(tlvBytes);
    Object res = tagsMap.get(tag.toLowerCase());
    // Absent tags give null; constructed or repeated tags hold a map or list, so this cast throws.
    return (byte[]) res;
  }

  public static byte[] encodeTag(final String hexTag, byte[] tagValue) throws Exception {
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    final int len = hexTag.length();
    // Two hex characters make each tag byte, e.g. "9f02" gives 0x9F 0x02.
    byte[] bTag = new byte[len / 2];

    for (int i = 0; i < len; i += 2) {
      bTag[i / 2] = (byte) ((Character.digit(hexTag.charAt(i), 16) << 4) +
          Character.digit(hexTag.charAt(i + 1), 16));
    }
    // Write the tag bytes, then the length
    stream.write(bTag);
    // Only the header is built here; a null or empty value gets no length byte except for tag
    // "f0", which gets a zero.
    if ((tagValue == null) || (tagValue.length == 0)) {
      if ("f0".equals(hexTag)) {
        stream.write((byte) 0);
      }
    } else if (tagValue.length <= 127) {
      stream.write((byte) tagValue.length);
    } else {
      // Long form: the count of length octets is the byte size of the length, e.g. 300 gives
      // ceil(log2(301)/8) = 2, written big-endian as 0x82 0x01 0x2C.
      int lengthOctetsNeeded = (int) Math.ceil(Math.log(tagValue.length + 1) / Math.log(2) / 8);
      if (lengthOctetsNeeded > 4) {
        throw new Exception("Data is too large to encode.");
      }
      stream.write((byte) (0x80 | lengthOctetsNeeded));
      byte[] length = new byte[lengthOctetsNeeded];
      for (int i = 0; i < lengthOctetsNeeded; i++) {
        length[lengthOctetsNeeded - i - 1] = (byte) (tagValue.length >> (i * 8) & 0xFF);
      }
      stream.write(length, 0, length.length);
    }
    return stream.toByteArray();
  }

  public static byte[] encode(Map tlvMap) throws Exception {
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

    for (Object obj : tlvMap.keySet()) {
      String tagName = (String) obj;
      Object value = tlvMap.get(tagName);
      if (value instanceof List) {
        // A list holds a repeated tag; each element becomes its own TLV with that tag.
        Iterator<byte[]> value1 = ((List) value).iterator();
        while (value1.hasNext()) {
          byte[] elemValue = value1.next();
          byte[] bufByte = encodeTag(tagName, elemValue);
          outputStream.write(bufByte);
          outputStream.write(elemValue);
        }
      } else if (value instanceof Map) {
        // Nested maps are encoded first so their size can go into the outer header.
        byte[] buf = encode((Map) value);
        byte[] bufByte = encodeTag(tagName, buf);
        outputStream.write(bufByte);

        outputStream.write(buf);
      } else if (value != null) {
        byte[] bufByte = encodeTag(tagName, (byte[]) value);
        outputStream.write(bufByte);

        byte[] byteValue = (byte[]) value;
        outputStream.write(byteValue);
      }
    }
    return outputStream.toByteArray();
  }

  /**
   * Lazily creates the shared instance once and returns it afterwards.
   */
  public static TlvCodec getInstance() {
    if (instance != null) {
      return instance;
    }

    instance = new TlvCodec();
    return instance;
  }

  public static HashMap decode(byte[] bytes) {
    int start = 0;
    HashMap tags = new HashMap();
    // Null input gives an empty map, which is also what zero-length constructed tags decode to.
    if (bytes == null) {
      return tags;
    }

    while (start < bytes.length) {
      String tagName;
      byte tag = bytes[start];
      byte[] bValue = null;

      // Low five bits set mean a multi-byte tag, e.g. 9F 02 gives "9f02"; a set high bit on the
      // second byte adds a third byte. Truncated input stops parsing and keeps what was read.
      if ((tag & 0x1F) == 0x1F) {
        if (start + 1 >= bytes.length) {
          break;
        }
        //Name contains two bytes.
        tagName = String.format("%02x%02x", tag, bytes[start + 1]);
        if ((bytes[start + 1] >> 7) == 0x00) {
          start += 2;
        } else {
          if (start + 2 >= bytes.length) {
            break;
          }
          //Name contains three bytes.
          tagName = tagName + String.format("%02x", bytes[start + 2]);
          start += 3;
        }
      } else {
        //Name contains one byte.
        tagName = String.format("%02x", tag);
        start += 1;
      }

      if (start >= bytes.length) {
        break;
      }
      // Read signed: a set high bit means long form, whose low seven bits count the length octets,
      // e.g. 82 01 2C gives 300.
      int length = bytes[start];
      //Decode the length
      if ((length & 0x80) == 0x00) {
        //One byte length encoding.
        start += 1;
      } else {
        //Multibyte length encoding.
        int octetCount = length & 0x7F;
        if (octetCount == 0) {
          //Indefinite length encoding scheme not supported.
          return null;
        } else {
          start += 1;
          if (octetCount > 4 || octetCount > bytes.length - start) {
            break;
          }
          String hex = "";
          while (octetCount > 0) {
            byte lenbyte = bytes[start];
            hex += HexUtils.toHexString(new byte[]{lenbyte});
            octetCount -= 1;
            start += 1;
          }
          long longLength = Long.parseLong(hex, 16);
          if (longLength > bytes.length - start) {
            break;
          }
          length = (int) longLength;
        }
      }
      if (length < 0 || length > bytes.length - start) {
        break;
      }
      // Zero length leaves bValue null, so empty primitive values are stored as null.
      if (length > 0) {
        bValue = new byte[length];
        System.arraycopy(bytes, start, bValue, 0, length);
      }
      start += length;
      //Decode the value
      Object finalValue;
      if ((tag & 0x20) == 0x20) {
        // Constructed value, decode recursively
        finalValue = decode(bValue);
      } else {
        // Primitive values are kept as raw bytes
        finalValue = bValue;
      }

      // A first occurrence is stored directly; a second turns the entry into a list, and later
      // ones append to it.
      Object value = tags.get(tagName);
      if (value == null) {
        tags.put(tagName, finalValue);
      } else if (value instanceof List) {
        ((List) value).add((byte[]) finalValue);
      } else {
        List<byte[]> vals = new ArrayList<>();
        vals.add((byte[]) value);
        vals.add((byte[]) finalValue);
        tags.put(tagName, vals);
      }
    }
    return tags;
  }
}
