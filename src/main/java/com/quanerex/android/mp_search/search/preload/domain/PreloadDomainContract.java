/*
 * Declares an empty interface with no methods, so implementing it adds no obligations.
 */
package com.quanerex.android.mp_search.search.preload.domain;

public interface PreloadDomainContract {
}
