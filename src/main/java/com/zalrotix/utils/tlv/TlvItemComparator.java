/*
 * Decides structural equality of two TLV trees. isEqual checks the tag and the child count, then
 * leaf values through checkValueEqual, then children through checkChildrenEqual, which sorts both
 * child lists by tag text and recurses pairwise. Any mismatch throws NotEqualException, and
 * isEqual turns that into false.
 */
package com.zalrotix.utils.tlv;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class TlvItemComparator {

  /**
   * Per-tag overrides for leaf comparison; a tag with no entry has its value bytes compared
   * exactly.
   */
  public final HashMap<TlvTag, TagRule> tagRules = new HashMap<>();

  public final void checkChildrenEqual(final TlvItem item, final TlvItem compare) throws NotEqualException {
    if (item.getChildren().size() != 0) {
      final ArrayList<TlvItem> children = new ArrayList<>(item.getChildren());
      final ArrayList<TlvItem> compareChildren = new ArrayList<>(compare.getChildren());

      children.sort(TlvItem.COMPARATOR);
      compareChildren.sort(TlvItem.COMPARATOR);
      // Precondition: compare has at least as many children as item, which isEqual ensures by
      // checking the counts first.
      for (int i = 0; i < children.size(); i++) {
        if (!isEqual(children.get(i), compareChildren.get(i))) {
          throw new NotEqualException();
        }
      }
    }
  }

  /**
   * Compares two TLV items
   *
   * @return {@code true} if both items are equal
   */
  public final boolean isEqual(TlvItem item, TlvItem compare) {
    try {

      if (!item.getTag().equals(compare.getTag())) {
        throw new NotEqualException();
      }

      if (item.getChildren().size() != compare.getChildren().size()) {
        throw new NotEqualException();
      }

      checkValueEqual(item, compare);
      checkChildrenEqual(item, compare);

    } catch (NotEqualException e) {
      return false;
    }
    return true;
  }

  public final void checkValueEqual(TlvItem item, TlvItem compare) throws NotEqualException {
    if (item.getChildren().size() == 0) {
      TagRule tagRule = tagRules.get(item.getTag());
      if (tagRule != null) {
        // With a rule present, only lengthOnly decides the result: lengthOnly true makes values
        // {01,02} and {03,04} equal, while a rule with lengthOnly false accepts any values.
        if (tagRule.lengthOnly && item.getValue().length != compare.getValue().length) {
          throw new NotEqualException();
        }
      } else if (!Arrays.equals(item.getValue(), compare.getValue())) {
        throw new NotEqualException();
      }
    }
  }

  public static class TagRule {

    public final boolean lengthOnly;

    public TagRule(boolean lengthOnly) {
      this.lengthOnly = lengthOnly;
    }
  }

  public static class NotEqualException extends Exception {
  }
}
