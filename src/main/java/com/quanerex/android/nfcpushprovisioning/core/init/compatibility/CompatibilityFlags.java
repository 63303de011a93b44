package com.quanerex.android.nfcpushprovisioning.core.init.compatibility;

/**
 * The type CompatibilityFlags holds the Samsung Pay and Google Pay compatibility flags.
 */
public final class CompatibilityFlags {
    /**
     * Both flags start false and are static, so every reader sees the same values whatever
     * instance it holds.
     */
    public static boolean samsungPayEnabled = false;
    public static boolean googlePayEnabled = false;
    public static final CompatibilityFlags INSTANCE = new CompatibilityFlags();

    private CompatibilityFlags() {

    }

}
