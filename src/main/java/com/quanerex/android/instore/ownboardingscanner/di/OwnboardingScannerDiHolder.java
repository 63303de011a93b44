/*
 * Stateless singleton holder; the private no-op constructor keeps INSTANCE as the sole object.
 */
package com.quanerex.android.instore.ownboardingscanner.di;

public final class OwnboardingScannerDiHolder {

    public static final OwnboardingScannerDiHolder INSTANCE = new OwnboardingScannerDiHolder();

    private OwnboardingScannerDiHolder() {
        // do nothing
    }

}
