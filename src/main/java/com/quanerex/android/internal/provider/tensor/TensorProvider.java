package com.quanerex.android.internal.provider.tensor;

/**
 * TensorProvider Interface.
 */
public interface TensorProvider {
}
