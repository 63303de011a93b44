/*
 * Adapts a FAB click into a Kotlin no-argument function: each invoke reads the click event from
 * the brick data and hands it to the callback, skipping the call when no event is set.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_fab.view;

import com.quanerex.android.flox.andes_components_declarative.andes_fab.model.AndesFabXBrickData;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AndesFabClickAction implements Function0<Unit> {
    public final AndesFabXBrickData data;
    public final Function1 callback;
    public final int caseIndex;

    @Override
    public final Unit invoke() {
        // Each caseIndex value gives the same result, since both branches read getOnClick at call
        // time and forward it, so index 0 and index 3 behave alike.
        switch (caseIndex) {
            case 0:
                Function1 function1 = callback;
                FloxEvent onClick = data.getOnClick();
                // A null event means no callback runs, yet Unit is still returned.
                if (onClick != null) {
                    function1.invoke(onClick);
                }
                return Unit.INSTANCE;
            default:
                Function1 callback2 = callback;
                FloxEvent onClick2 = data.getOnClick();
                if (onClick2 != null) {
                    callback2.invoke(onClick2);
                }
                return Unit.INSTANCE;
        }
    }

    public AndesFabClickAction(AndesFabXBrickData data2, Function1 function1, int i) {
        this.caseIndex = i;
        this.data = data2;
        this.callback = function1;
    }
}
