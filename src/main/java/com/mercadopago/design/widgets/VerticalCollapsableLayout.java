/*
 * Hides a descendant tagged "collapsable" whenever this FrameLayout is measured shorter than its
 * first child's natural height, then remeasures that child under the real constraints.
 */
package com.mercadopago.design.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class VerticalCollapsableLayout extends FrameLayout {

    public VerticalCollapsableLayout(Context context) {
        this(context, null);
    }

    public VerticalCollapsableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalCollapsableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Assumes the first child is a ViewGroup; any other view type throws ClassCastException
        // here.
        ViewGroup viewGroup = (ViewGroup) getChildAt(0);

        if (viewGroup != null) {
            // UNSPECIFIED for both specs lets the child take its natural size. If this layout
            // measured 300 px tall and the child wants 420 px, the tagged view becomes GONE; at
            // 500 px it becomes VISIBLE.
            viewGroup.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            int measuredHeight = viewGroup.getMeasuredHeight();
            View collapsableView = viewGroup.findViewWithTag("collapsable");
            if (collapsableView != null) {
                collapsableView.setVisibility(getMeasuredHeight() < measuredHeight ? GONE : VISIBLE);
            }

            // Remeasures with this layout's own specs so the child's final size reflects the new
            // visibility instead of the unconstrained probe.
            viewGroup.measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
