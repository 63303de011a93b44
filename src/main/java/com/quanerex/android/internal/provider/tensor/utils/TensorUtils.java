package com.quanerex.android.internal.provider.tensor.utils;

/**
 * TensorUtils Class.
 */
public final class TensorUtils {

    /**
     * Created once when the class loads; the private constructor makes it the only instance.
     */
    public static final TensorUtils INSTANCE = new TensorUtils();

    /**
     * Private constructor; use {@link #INSTANCE}.
     */
    private TensorUtils() {
    }
}
