package com.quanerex.android.wallet.home.clientmode;

/**
 * Provides the client mode identifier.
 */
public interface ClientMode {
    /**
     * Both implementations return a fixed, non-null string constant.
     */
    String getMode();
}
