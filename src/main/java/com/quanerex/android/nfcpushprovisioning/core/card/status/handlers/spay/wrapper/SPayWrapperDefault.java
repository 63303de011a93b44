package com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.spay.wrapper;

/**
 * Default Samsung Pay wrapper instance.
 */
public final class SPayWrapperDefault {

    /**
     * Private constructor to enforce singleton pattern.
     */
    private SPayWrapperDefault() {
    }

    /**
     * The singleton instance of the SPayWrapperDefault.
     */
    public static final SPayWrapperDefault INSTANCE = new SPayWrapperDefault();
}
