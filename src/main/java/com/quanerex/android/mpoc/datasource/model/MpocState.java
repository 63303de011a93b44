package com.quanerex.android.mpoc.datasource.model;

/**
 * Common supertype of the MPOC state types.
 */
public interface MpocState {
}
