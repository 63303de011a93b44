/*
 * Subclass of UiMessageBase whose only constructor always passes null to the superclass
 * constructor.
 */
package com.nordarex.tsdk.i;

public final class UiMessageId extends UiMessageBase {
   public UiMessageId() {
      super(null);
   }
}
