/*
 * Builds a lookup table from each NfcCardScheme ordinal to a case number, 1 for MASTERCARD and 2
 * for VISA, so switches over the scheme can branch on it; any other constant keeps 0.
 */
package com.quanerex.android.nfcpayments.core.core.paymentstatus.validation;

import com.quanerex.android.nfcpayments.core.core.cardenvironment.domain.NfcCardScheme;

/**
 * Ordinal lookup table for switches over {@link NfcCardScheme}.
 */
public abstract class NfcCardSchemeSwitchMap {
  public static final int[] $SwitchMap$com$mercadolibre$android$nfcpayments$core$core$cardenvironment$domain$NfcCardScheme;

  static {
    // Sized to the enum's constant count at run time, so every ordinal indexes in range.
    int[] mapping = new int[NfcCardScheme.values().length];
    try {
      // A NoSuchFieldError here means the constant is absent from the loaded enum, and its slot
      // stays 0.
      mapping[NfcCardScheme.MASTERCARD.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[NfcCardScheme.VISA.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$mercadolibre$android$nfcpayments$core$core$cardenvironment$domain$NfcCardScheme = mapping;
  }
}
