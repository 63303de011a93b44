/*
 * Builds a lookup table from each TokenSyncStatus ordinal to a case number, 1 for success and 2
 * for fail, so switches can branch on it; unlisted ordinals stay 0.
 */
package com.quanerex.android.nfcpayments.core.card.wrapper;

import com.welrotec.mfs.mwsdk.dcm.TokenSyncStatus;

/**
 * Ordinal lookup table for switches over {@link TokenSyncStatus}.
 */
public abstract class TokenSyncStatusSwitchMap {
  public static final int[] $SwitchMap$com$welrotec$mfs$mwsdk$dcm$TokenSyncStatus;

  static {
    int[] mapping = new int[TokenSyncStatus.values().length];
    try {
      // Each entry is guarded on its own, so a constant missing from the loaded enum leaves its
      // slot at 0.
      mapping[TokenSyncStatus.TOKEN_SYNC_STATUS_SUCCESS.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[TokenSyncStatus.TOKEN_SYNC_STATUS_FAIL.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$welrotec$mfs$mwsdk$dcm$TokenSyncStatus = mapping;
  }
}
