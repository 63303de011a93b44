package com.quanerex.android.mgm.seller.presentation.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * En el caso de la necesidad de implementar un scroll que no fade en el borde superior, es necesaria esta implementación
 */

public class BottomFadeEdgeScrollView extends ScrollView {
    public BottomFadeEdgeScrollView(final Context context) {
        super(context);
    }

    /**
     * This two-argument constructor is the one used when the view is inflated from XML.
     */
    public BottomFadeEdgeScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomFadeEdgeScrollView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Zero strength turns off the top fade, so only the bottom edge fades.
     */
    @Override
    protected float getTopFadingEdgeStrength() {
        return 0.0f;
    }
}
