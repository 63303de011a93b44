package com.quanerex.android.andesui.compose.components.utils;

import androidx.compose.foundation.shape.GenericShape;

import kotlin.Unit;

/**
 * Abstract, so it is not instantiated directly; it only holds one shared static shape.
 */
public abstract class ShapeUtils {

    // Shape whose path builder adds nothing (the dispatcher's path builder number 4 was empty); it
    // stands for "no shape set".
    public static final GenericShape shape = new GenericShape((path, size, direction) -> Unit.INSTANCE);
}
