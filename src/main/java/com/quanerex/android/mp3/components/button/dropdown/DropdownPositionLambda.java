/*
 * Function2 that casts both arguments to IntRect and returns
 * DropdownMenuPositionProvider.defaultPositionCallback applied to them in the same order.
 */
package com.quanerex.android.mp3.components.button.dropdown;

import androidx.compose.ui.unit.IntRect;

import kotlin.jvm.functions.Function2;

public final class DropdownPositionLambda implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        return DropdownMenuPositionProvider.defaultPositionCallback((IntRect) p1, (IntRect) p2);
    }
}
