package com.quanerex.android.nfcpayments.core.storage.fpan;

/**
 * The stored FPAN (FpanStorage): null when none is stored; setting null clears it.
 */
public interface FpanStore {
    String getFpan();

    void setFpan(String fpan);
}
