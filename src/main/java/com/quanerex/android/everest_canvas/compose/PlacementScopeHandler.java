/*
 * Places a captured Placeable inside the Placeable.PlacementScope given to invoke, delegating to
 * ConstraintsSizeResolver.placeContent for type 0 and to ContentPainterNode.placeContent for any
 * other type.
 */
package com.quanerex.android.everest_canvas.compose;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementScopeHandler implements Function1 {

    public final int type;

    public final Placeable placeable;

    public PlacementScopeHandler(Placeable placeable, int i) {
        this.type = i;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // The argument must be a PlacementScope; any other type throws ClassCastException.
                return ConstraintsSizeResolver.placeContent(this.placeable, (Placeable.PlacementScope) obj);
            default:
                return ContentPainterNode.placeContent(this.placeable, (Placeable.PlacementScope) obj);
        }
    }
}
