/*
 * Empty marker type for the module's dependencies; it declares no methods.
 */
package com.quanerex.android.transfers_components.core.module;

public interface ModuleDependencies {
}
