package com.quanerex.android.mpoc.datasource.repository;

/**
 * Declares no members, so implementers owe no methods.
 */
public interface MpocRepository {
}
