/*
 * Holds two public mutable int fields with no behaviour; both stay zero until assigned.
 */
package com.nordarex.tsdk.i;

public final class UiMessageCallbackKtWhenMappings {
   public int firstValue;
   public int secondValue;
}
