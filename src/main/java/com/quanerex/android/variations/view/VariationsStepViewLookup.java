/*
 * Resolves one child view of the owning VariationsItemView per call. The stored index chooses the
 * id, and the owner is searched with findViewById on every invoke, with no caching between calls.
 */
package com.quanerex.android.variations.view;

import android.view.View;
import android.widget.TextView;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.variations.ResourceIds;

import kotlin.jvm.functions.Function0;

public final class VariationsStepViewLookup implements Function0 {
    public final int index;
    public final VariationsItemView owner;

    public VariationsStepViewLookup(VariationsItemView variationsItemView, int i) {
        this.index = i;
        this.owner = variationsItemView;
    }

    @Override
    public final Object invoke() {
        View view = this.owner;
        // Index 0 gives the item image and 1 gives the step label text. Any other index gives the
        // divider, which is returned as a plain View with no cast, so any view type is accepted
        // there.
        switch (this.index) {
            case 0: {
                int i = VariationsItemView.$stable;
                return (CanvasImageView) view.findViewById(ResourceIds.itemImage);
            }
            case 1: {
                int i = VariationsItemView.$stable;
                return (TextView) view.findViewById(ResourceIds.stepLabel);
            }
            default: {
                int i = VariationsItemView.$stable;
                return view.findViewById(ResourceIds.itemDivider);
            }
        }
    }
}
