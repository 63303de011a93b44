/*
 * Holds a fixed map from country codes to dial-code strings and answers lookups with an
 * empty-string fallback instead of null.
 */
package com.mercadopago.android.mpcontacts.core.utils;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class CountryDialCodes {
   public static final CountryDialCodes instance;
   public static final Map dialCodesByCountry;

   static {
      // The instance is created in the same static block that fills the map, so both exist once
      // the class is loaded.
      CountryDialCodes countryDialCodes = new CountryDialCodes();
      instance = countryDialCodes;
      // NONE maps to an empty string, so for callers it looks the same as an unknown code.
      Pair[] pairs = new Pair[]{TuplesKt.to("MLA", "54"), TuplesKt.to("MLB", "55"), TuplesKt.to("MLC", "56"), TuplesKt.to("MCO", "57"), TuplesKt.to("MLM", "52"), TuplesKt.to("MLV", "58"), TuplesKt.to("MPE", "51"), TuplesKt.to("MLU", "598"), TuplesKt.to("NONE", "")};
      dialCodesByCountry = MapsKt.mapOf(pairs);
   }

   private CountryDialCodes() {
   }

   public static String getDialCode(String countryCode) {
      String dialCode = (String) dialCodesByCountry.get(countryCode);
      // For example, "MLU" returns "598" and "XYZ" returns "".
      return dialCode == null ? "" : dialCode;
   }
}
