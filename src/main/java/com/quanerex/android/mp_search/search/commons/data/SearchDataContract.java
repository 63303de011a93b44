/*
 * Declares an empty interface with no methods, so implementing it adds no obligations.
 */
package com.quanerex.android.mp_search.search.commons.data;

public interface SearchDataContract {
}
