/*
 * Holds one shared instance and the resolver State slot, which ForgotPasswordResolverLiterals
 * fills with a live literal when those are enabled.
 */
package com.quanerex.android.login.challenges.password.ui.resolver;

import androidx.compose.runtime.State;

public final class ResolverStateHolder {

    public static final ResolverStateHolder instance;
    public static State resolver$delegate;

    static {
        ResolverStateHolder resolverStateHolder = new ResolverStateHolder();
        instance = resolverStateHolder;
    }
}
