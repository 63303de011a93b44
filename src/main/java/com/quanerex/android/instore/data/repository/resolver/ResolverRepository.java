/*
 * An interface with an empty body that declares no members at all.
 */
package com.quanerex.android.instore.data.repository.resolver;

public interface ResolverRepository {
}
