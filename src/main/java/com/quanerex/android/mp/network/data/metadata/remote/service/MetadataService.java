package com.quanerex.android.mp.network.data.metadata.remote.service;

/**
 * Declares a final class with no members beyond its implicit constructor.
 */
public final class MetadataService {
}
