package com.mercadopago.point.pos.tlv;

import com.mercadopago.point.pos.utils.HexUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TlvParser {

  private static TlvParser instance;

  public static synchronized TlvParser getInstance() {
    if (instance == null) {
      instance = new TlvParser();
    }
    return instance;
  }

  /**
   * Value bytes of a tag in TLV data given as a hex string (EMV ICC data), e.g. findTag(tlv,
   * "9F34"). The tag matches in any case and is also looked for inside constructed templates. A
   * tag that repeats gives its first value. Null when the tag is absent or the data is empty or
   * not valid hex.
   */
  public byte[] findTag(String tlvHex, String tag) {
    if (tlvHex == null || tlvHex.isEmpty() || tag == null) {
      return null;
    }
    final Map tags;
    try {
      tags = TlvCodec.decode(HexUtils.hexStringToBytes(tlvHex));
    } catch (IllegalArgumentException | ClassCastException e) {
      return null;
    }
    return findIn(tags, tag.toLowerCase(Locale.ROOT));
  }

  // TlvCodec keys are lowercase hex; constructed values are nested maps, repeated tags lists.
  private static byte[] findIn(Map tags, String tag) {
    if (tags == null) {
      return null;
    }
    Object value = tags.get(tag);
    if (value instanceof List && !((List) value).isEmpty()) {
      value = ((List) value).get(0);
    }
    if (value instanceof byte[]) {
      return (byte[]) value;
    }
    for (Object nested : tags.values()) {
      if (nested instanceof Map) {
        byte[] found = findIn((Map) nested, tag);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /**
   * Parses a flat TLV buffer into uppercase hex tag to hex value strings. Constructed values are
   * not descended into, and the first truncated or malformed entry ends parsing, keeping earlier
   * entries.
   */
  public static HashMap parse(byte[] byteData) {
    ArrayList<TlvEntry> tlv = new ArrayList<>();
    TlvCursor cursor = new TlvCursor(byteData, 0);
    while (cursor.offset < cursor.data.length) {
      int tagNumber = cursor.data[cursor.offset++] & 255;
      cursor.tagNumber = tagNumber;
      if (cursor.offset >= cursor.data.length) break;
      // Low five bits all set mean one more tag byte follows; at most two tag bytes are read.
      if ((tagNumber & 31) == 31) {
        int i = cursor.offset;
        cursor.offset = i + 1;
        cursor.tagNumber = (tagNumber << 8) | (cursor.data[i] & 255);
        if (cursor.offset >= cursor.data.length) break;
      }
      cursor.length = cursor.data[cursor.offset++] & 255;
      // Long form: low seven bits count the length bytes, up to 4, e.g. 0x82 0x01 0x00 gives 256.
      if ((cursor.length & 128) == 128) {
        int fieldLength = cursor.length & 127;
        if (fieldLength > 4 || fieldLength > cursor.data.length - cursor.offset) break;
        cursor.length = 0;
        for (int j = 0; j < fieldLength; j++) {
          cursor.length = (cursor.length << 8) | (cursor.data[cursor.offset++] & 255);
        }
      }
      // Four length bytes can overflow int into a negative value, which stops parsing here.
      if (cursor.length < 0 || cursor.length > cursor.data.length - cursor.offset) break;
      int valueStart = cursor.offset;
      cursor.offset += cursor.length;
      byte[] value = new byte[cursor.length];
      System.arraycopy(cursor.data, valueStart, value, 0, cursor.length);
      tlv.add(new TlvEntry(cursor.tagNumber, value));
    }
    HashMap<Object, Object> map = new HashMap<>();
    // A repeated tag keeps its last value. Keys lose leading zeros, e.g. tag 0x05 becomes "5".
    for (TlvEntry tlvEntry : tlv) {
      map.put(Integer.toHexString(tlvEntry.tag).toUpperCase(), HexUtils.toHexString(tlvEntry.value).toUpperCase());
    }
    return map;
  }

  public static class TlvCursor {
    public final byte[] data;
    public int offset;
    public int tagNumber;
    public int length;

    public TlvCursor(byte[] data, int offset) {
      this.data = data;
      this.offset = offset;
    }
  }
}
