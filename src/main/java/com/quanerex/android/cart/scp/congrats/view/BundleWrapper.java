package com.quanerex.android.cart.scp.congrats.view;

import android.os.Bundle;

/**
 * Wraps the Bundle used to save and restore the presenter state.
 */
public class BundleWrapper {

    public final Bundle bundle;

    /**
     * The presenter reads and writes this bundle directly under "CONGRATS_RESPONSE".
     */
    public BundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }

}
