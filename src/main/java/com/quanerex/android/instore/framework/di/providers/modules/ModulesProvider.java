/*
 * Holds one eagerly created instance; the private constructor blocks construction from other
 * classes.
 */
package com.quanerex.android.instore.framework.di.providers.modules;

public final class ModulesProvider {
    public static final ModulesProvider INSTANCE = new ModulesProvider();

    private ModulesProvider() {}
}
