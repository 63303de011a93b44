/*
 * Stateless type with one shared INSTANCE; the private constructor blocks outside instantiation.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.message.bottomsheet.domain;

public final class BottomSheetMessageObjectA {
   public static final BottomSheetMessageObjectA INSTANCE = new BottomSheetMessageObjectA();

   private BottomSheetMessageObjectA() {
   }
}
