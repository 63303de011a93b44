/*
 * Declares an empty repository type for viewability data.
 */
package com.quanerex.android.viewability.domain.repository;

public interface ViewabilityRepository {
}
