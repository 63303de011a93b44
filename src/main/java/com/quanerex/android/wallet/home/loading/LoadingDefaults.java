package com.quanerex.android.wallet.home.loading;

public final class LoadingDefaults {

    /**
     * Singleton instance of {@link LoadingDefaults}.
     */
    public static final LoadingDefaults instance = new LoadingDefaults();

    /**
     * Private, so instance stays the only object of this class.
     */
    private LoadingDefaults() {
    }
}
