/*
 * Declares a public interface that has no methods, constants or nested types.
 */
package com.quanerex.android.instore.framework.datasource.remote.resolver;

public interface RemoteResolver {
}
