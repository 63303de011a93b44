/*
 * Exposes one eagerly built instance, and the private constructor blocks any other instances.
 */
package com.quanerex.android.instore.framework.di.resolver;

public final class DependencyResolver {

    public static final DependencyResolver instance = new DependencyResolver();

    private DependencyResolver() {
    }
}
