package com.quanerex.android.flox.engine;

/**
 * Holds the ids of the drawables the engine's widgets look up, one public static field per
 * drawable, with the values of the build the other drawable tables were taken from.
 */
public final class DrawableIds {
    public static int flox_separator = 2131232193;
}
