/*
 * Does its work in a static initializer, so it runs once per class load. It forces
 * PasswordLabelState to initialize, then fills that holder's label slot only if it is empty,
 * reusing any literal already stored there.
 */
package com.quanerex.android.login.challenges.password.ui.resolver;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralKt;

public final class PasswordLabelResolverLiterals {

    static {
        PasswordLabelState.instance.getClass();
        // Registers and reads the live literal once when live literals are enabled
        if (LiveLiteralKt.isLiveLiteralsEnabled()) {
            State label = PasswordLabelState.label$delegate;
            if (label == null) {
                label = LiveLiteralKt.liveLiteral("Int$class-PasswordLabelResolver", 0);
                PasswordLabelState.label$delegate = label;
            }
            ((Number) label.getValue()).intValue();
        }
    }
}
