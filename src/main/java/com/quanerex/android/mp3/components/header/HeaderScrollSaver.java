/*
 * Function2 that casts its arguments to SaverScope and FujiHeaderScrollBehaviour and returns
 * FujiHeaderScrollBehaviour.Companion.saveState applied to them in that order.
 */
package com.quanerex.android.mp3.components.header;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class HeaderScrollSaver implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        return FujiHeaderScrollBehaviour.Companion.saveState((SaverScope) p1, (FujiHeaderScrollBehaviour) p2);
    }
}
