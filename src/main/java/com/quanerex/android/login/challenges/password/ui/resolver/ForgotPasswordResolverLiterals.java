/*
 * Does its work in a static initializer, so it runs once per class load. It forces
 * ResolverStateHolder to initialize, then fills that holder's resolver slot only if the slot is
 * empty. Because the slot is shared, a literal already stored there is reused rather than
 * replaced.
 */
package com.quanerex.android.login.challenges.password.ui.resolver;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralKt;

public final class ForgotPasswordResolverLiterals {

    static {
        ResolverStateHolder.instance.getClass();
        // Registers and reads the live literal once when live literals are enabled
        if (LiveLiteralKt.isLiveLiteralsEnabled()) {
            State resolver = ResolverStateHolder.resolver$delegate;
            if (resolver == null) {
                resolver = LiveLiteralKt.liveLiteral("Int$class-ForgotPasswordResolver", 0);
                ResolverStateHolder.resolver$delegate = resolver;
            }
            ((Number) resolver.getValue()).intValue();
        }
    }
}
