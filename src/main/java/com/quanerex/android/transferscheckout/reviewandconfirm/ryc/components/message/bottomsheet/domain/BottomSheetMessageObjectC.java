/*
 * Stateless type with one shared INSTANCE; the private constructor blocks outside instantiation.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.message.bottomsheet.domain;

public final class BottomSheetMessageObjectC {
   public static final BottomSheetMessageObjectC INSTANCE = new BottomSheetMessageObjectC();

   private BottomSheetMessageObjectC() {
   }
}
