/*
 * Holds one eagerly created instance; the private constructor blocks construction from any other
 * classes.
 */
package com.quanerex.android.instore.framework.di.providers.utils;

public final class ResourceUtilsProvider {
    public static final ResourceUtilsProvider INSTANCE = new ResourceUtilsProvider();

    private ResourceUtilsProvider() {}
}
