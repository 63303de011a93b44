/*
 * Keeps a SecurityCodeInput and implements j. Its method a discards the boolean it receives, so
 * each call has no effect.
 */
package com.quanerex.android.secureinputs.presentation.components.securitycode;

import com.quanerex.android.andesui.textfield.j;

public final class SecurityCodeValidationListener implements j {

    public final SecurityCodeInput securityCodeInput;

    public SecurityCodeValidationListener(final SecurityCodeInput securityCodeInput) {
        this.securityCodeInput = securityCodeInput;
    }

    @Override
    public void a(final boolean isValid) {
        // The component ignores this callback.
    }
}
