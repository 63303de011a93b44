/*
 * Holds one eagerly created instance; the private constructor blocks construction from other
 * classes.
 */
package com.quanerex.android.instore.framework.di.providers.usescases;

public final class UseCasesProvider {
    public static final UseCasesProvider INSTANCE = new UseCasesProvider();

    private UseCasesProvider() {}
}
