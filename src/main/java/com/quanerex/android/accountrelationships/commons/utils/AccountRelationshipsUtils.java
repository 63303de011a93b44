/*
 * Declares an empty interface with no methods, constants or nested types.
 */
package com.quanerex.android.accountrelationships.commons.utils;

public interface AccountRelationshipsUtils {
}
