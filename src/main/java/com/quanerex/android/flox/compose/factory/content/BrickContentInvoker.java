/*
 * Adapts a provider's two content callbacks to Compose's two-argument function type, so one class
 * can serve both. classId 0 sends invoke to updateObserveDataChanges and any other value sends it
 * to updateObserveDataChangesScope. Both receive the stored provider, brick, both states and i,
 * plus the Composer passed as the first argument.
 */
package com.quanerex.android.flox.compose.factory.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.quanerex.android.flox.engine.flox_models.FloxBrick;

import kotlin.jvm.functions.Function2;

/**
 * Forwards composition to one of the provider's content callbacks, chosen by {@code classId}.
 */
public final class BrickContentInvoker implements Function2 {

    public final int classId;
    public final MutableState contentState;
    public final int i;
    public final MutableState visibleState;
    public final BrickDeclarativeProvider provider;
    public final FloxBrick brick;

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Any classId other than 0 takes the scope variant. The second argument is unboxed as a
        // Number and is not passed on, so only the Composer and the stored fields reach the
        // provider.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                return BrickDeclarativeProvider.updateObserveDataChanges(provider, brick, contentState, visibleState, i, composer);
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                return BrickDeclarativeProvider.updateObserveDataChangesScope(provider, brick, contentState, visibleState, i, composer2);
        }
    }

    /**
     * Arguments are stored as given; classId fixes which callback every later invoke reaches.
     */
    public BrickContentInvoker(BrickDeclarativeProvider brickDeclarativeProvider, FloxBrick floxBrick, MutableState mutableState, MutableState mutableState2, int i, int classId) {
        this.classId = classId;
        this.provider = brickDeclarativeProvider;
        this.brick = floxBrick;
        this.contentState = mutableState;
        this.visibleState = mutableState2;
        this.i = i;
    }
}
