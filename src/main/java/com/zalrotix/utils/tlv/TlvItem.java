package com.zalrotix.utils.tlv;

import com.zalrotix.utils.common.HexConverter;
import com.google.common.base.Preconditions;
import com.google.common.io.BaseEncoding;

import java.io.IOException;
import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * TLV Object invariants: tag length and value
 */
public final class TlvItem implements Serializable {

  /**
   * Orders items by the string form of their tag; used to line children up before they are
   * compared pair by pair.
   */
  public static final Comparator<? super TlvItem> COMPARATOR =
      (first, second) -> first.getTag().toString().compareTo(second.getTag().toString());
  private final LinkedList<TlvItem> children = new LinkedList<>();
  private final TlvTag tag;
  private final TlvLength length;
  private final byte[] value;

  public TlvItem(final TlvTag tag, final TlvLength length, final byte[] value) {
    this.tag = tag;
    this.length = length;
    this.value = value;
  }

  public TlvItem(final TlvTag tag, final TlvLength length, final byte[] value, final List<TlvItem> children) {
    this(tag, length, value);
    // The given children are copied into this item's own list, so later changes to the caller's
    // list do not reach this item.
    this.children.addAll(children);
  }

  /**
   * To make this data readable, they are transformed in format Hex. This method calls our
   * HexConverter method.
   *
   * @return The value in HEX format
   * @see HexConverter
   */
  public final String getValueHex() {
    return HexConverter.toHex(value);
  }

  /**
   * To make this data readable, they are transformed in format Hex, with a separator between
   * each byte.
   *
   * @param separator The value with which the data is separated
   * @return The value in HEX format
   */
  public final String getValueHex(final String separator) {
    BaseEncoding encoding = BaseEncoding.a_4.d(2, separator).c();
    int valueLength = value.length;
    // The range always covers the whole value, so this check only fails if the value array is
    // absent.
    Preconditions.checkPositionIndexes(0, valueLength, value.length);
    StringBuilder builder = new StringBuilder(encoding.b(valueLength));
    try {
      encoding.a(builder, value, valueLength);
    } catch (IOException e) {
      // Appending to a StringBuilder does not raise IOException, so this branch is not expected to
      // run.
      throw new AssertionError(e);
    }
    return builder.toString();
  }

  public void clear() {
    for (final TlvItem tlvItem : children) {
      tlvItem.clear();
    }
  }

  /**
   * This overloads rather than overrides Object.equals, so collections and hash-based lookups do
   * not use it.
   */
  public boolean equals(final TlvItem compare) {
    return new TlvItemComparator().isEqual(this, compare);
  }

  /**
   * Callers get a read-only view; children can only be set through the constructor.
   */
  public final List<TlvItem> getChildren() {
    return Collections.unmodifiableList(children);
  }

  /**
   * @return The length of the TLV item
   */
  public final TlvLength getLength() {
    return length;
  }

  /**
   * @return The TLV tag
   */

  public final TlvTag getTag() {
    return tag;
  }

  /**
   * @return The value of the TLV item
   */
  public final byte[] getValue() {
    // Returns the stored array itself, so a caller that changes it changes this item's value.
    return value;
  }

  @Override
  public final String toString() {
    return "TlvItem(tag=" + this.tag.toString() + ", value=" + getValueHex() + ")";
  }

}
