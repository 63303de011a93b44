/*
 * Declares an empty interface with no methods to implement.
 */
package com.quanerex.android.meliplaces_ui.di.container;

public interface DependencyContainer {
}
