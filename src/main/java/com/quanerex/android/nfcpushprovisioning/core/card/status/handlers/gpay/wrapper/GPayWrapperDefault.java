package com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.gpay.wrapper;

/**
 * Default Google Pay wrapper instance.
 */
public final class GPayWrapperDefault {

    /**
     * Private constructor to enforce singleton pattern.
     */
    private GPayWrapperDefault() {
    }

    /**
     * The singleton instance of the GPayWrapperDefault.
     */
    public static final GPayWrapperDefault INSTANCE = new GPayWrapperDefault();
}
