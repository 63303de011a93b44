package com.quanerex.android.andesui.compose.components.utils;

import androidx.compose.foundation.shape.GenericShape;

import com.quanerex.android.advertising.adn.presentation.base.Function3Dispatcher;

/**
 * Abstract, so it is not instantiated directly; it only holds one shared static shape.
 */
public abstract class ShapeUtils {

    // Shape whose outline is built by the dispatcher's path builder number 4.
    public static final GenericShape shape = new GenericShape(new Function3Dispatcher(4));
}
