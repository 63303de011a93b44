package com.mercadopago.android.mpcontacts.core.utils;

import kotlin.text.Regex;

public final class BidiUtils {
   public static final BidiUtils instance = new BidiUtils();

   private BidiUtils() {
   }

   // Strips bidirectional formatting marks, then matches the rest against the validator's pattern.
   public static boolean isBidiControlOnly(String text) {
      // Null gives false. matches() needs the entire stripped text, not a substring, to fit the
      // pattern.
      if (text != null) {
         if (EmailValidator.pattern.matcher((new Regex("[\u202a\u202b\u202c\u200e\u200f]")).replace(text, "")).matches()) {
            return true;
         }
      }

      return false;
   }
}
