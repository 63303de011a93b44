package com.quanerex.android.flox.engine;

/**
 * Holds the ids of the dimensions the engine's widgets look up, one public static field per
 * dimension, with the values of the build the other dimension tables were taken from.
 */
public final class DimensionIds {
    public static int flox_separator_height = 2131168249;
}
