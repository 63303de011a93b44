/*
 * Empty implementation of ModuleDependencies with no state or behavior.
 */
package com.quanerex.android.transfers_components.core.module;

public final class ModuleDependenciesImpl implements ModuleDependencies {
    public ModuleDependenciesImpl() {
    }
}
