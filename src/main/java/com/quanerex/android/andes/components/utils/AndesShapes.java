/*
 * Holds one static GenericShape, shared by all users, whose path is built by a Function3Dispatcher
 * constructed with 3.
 */
package com.quanerex.android.andes.components.utils;

import androidx.compose.foundation.shape.GenericShape;

import com.quanerex.android.advertising.adn.presentation.base.Function3Dispatcher;

public abstract class AndesShapes {
    public static final GenericShape shape = new GenericShape(new Function3Dispatcher(3));
}
