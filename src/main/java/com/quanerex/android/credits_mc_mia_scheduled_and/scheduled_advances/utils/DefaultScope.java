/*
 * Singleton whose only state is the constant default Scope, set to PRODUCTION.
 */
package com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances.utils;

public final class DefaultScope {
    public static final DefaultScope INSTANCE = new DefaultScope();
    public static final Scope defaultScope = Scope.PRODUCTION;

    private DefaultScope() {
    }
}
