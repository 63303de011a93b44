package com.quanerex.android.singleplayer.billpayments.paymentflow.px;

public final class PxDefaults {

    /**
     * Blank final, so the static block must assign it exactly once.
     */
    public static final int VALUE;

    // Assigned at class initialization, which also creates one instance.
    static {
        VALUE = 0;
        // The created instance is not kept anywhere.
        new PxDefaults();
    }

    /* default constructor */
    private PxDefaults() {
        // Does nothing
    }
}
