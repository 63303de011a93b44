/*
 * Holds one nullable static State slot and one shared INSTANCE; the private constructor keeps
 * other code from creating more instances.
 */
package com.quanerex.android.login.challenges.domain.resolver;

import androidx.compose.runtime.State;

public final class PlatformResolver {
    public static State classIntState;

    public static final PlatformResolver INSTANCE = new PlatformResolver();

    private PlatformResolver() {
    }
}
