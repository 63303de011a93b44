package com.quanerex.android.mp.network.domain.metadata.repository;

/**
 * Declares an empty interface with no methods for implementers to supply.
 */
public interface MetadataRepository {
}
