/*
 * Resolves one child view of the owning AttributeRowView per call. The index fixed at construction
 * picks which id is searched with findViewById, and the found view is returned cast to its
 * expected widget type.
 */
package com.quanerex.android.variations.view;

import android.view.View;
import android.widget.TextView;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.variations.ResourceIds;

import kotlin.jvm.functions.Function0;

public final class VariationsAttributeViewLookup implements Function0 {
    public final int index;
    public final AttributeRowView owner;

    public VariationsAttributeViewLookup(AttributeRowView attributeRowView, int i) {
        this.index = i;
        this.owner = attributeRowView;
    }

    @Override
    public final Object invoke() {
        View view = this.owner;
        // Index 0 gives the name text and 1 gives the value text. Any other value, including a
        // negative one, falls to the picture view. A missing id yields null, while a view of
        // another type makes the cast throw ClassCastException.
        switch (this.index) {
            case 0: {
                int i = AttributeRowView.$stable;
                return (TextView) view.findViewById(ResourceIds.attributeName);
            }
            case 1: {
                int i = AttributeRowView.$stable;
                return (TextView) view.findViewById(ResourceIds.attributeValue);
            }
            default: {
                int i = AttributeRowView.$stable;
                return (CanvasImageView) view.findViewById(ResourceIds.attributePicture);
            }
        }
    }
}
