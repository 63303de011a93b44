/*
 * Builds skeleton loading rows and starts their shimmer. addRows inflates one row into the
 * container per call, stacking each below the previous through sequential view ids.
 * startShimmerAnimations walks the container's view tree to configure and start every shimmer
 * layout it finds, and both steps read container, so the two-argument constructor must be used.
 */
package com.mercadopago.payment.flow.fcu.utils.ui;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;
import com.mercadopago.payment.flow.fcu.R;

import java.util.ArrayList;

public final class ShimmerSkeletonLayout extends RelativeLayout {

    public int previousId = 1;
    public int nextId = 1;
    public ViewGroup container;
    public int rowHeight;

    public ShimmerSkeletonLayout(final Context context) {
        super(context);
    }

    /**
     * Walks a view tree depth first: a leaf returns itself, while a group adds itself before each
     * child's flattened list, so group G with leaves a and b yields [G, a, G, b], and a group with
     * no children yields an empty list.
     */
    public static ArrayList flattenViews(final View view) {
        final ArrayList list;
        if (!(view instanceof ViewGroup)) {
            list = new ArrayList();
            list.add(view);
            return list;
        } else {
            list = new ArrayList();
            final ViewGroup viewGroup = (ViewGroup) view;
            int itr = 0;
            for (int count = viewGroup.getChildCount(); itr < count; ++itr) {
                final View child = viewGroup.getChildAt(itr);
                final ArrayList flattenedList = new ArrayList();
                flattenedList.add(view);
                flattenedList.addAll(flattenViews(child));
                list.addAll(flattenedList);
            }

            return list;
        }
    }

    public ShimmerSkeletonLayout(final Context context, final View container) {
        this(context);
        // This cast throws if container is not a ViewGroup, and the context must be an Activity
        // for the cast below.
        this.container = (ViewGroup) container;
        final DisplayMetrics display = new DisplayMetrics();
        ((Activity) this.getContext()).getWindowManager().getDefaultDisplay().getMetrics(display);
        // rowHeight is the screen height in pixels minus the header dimension.
        rowHeight = display.heightPixels -
            this.getResources().getDimensionPixelSize(R.dimen.point_row_header_default);
    }

    public final void addRows(final int skeletonLayout) {
        int i = 0;
        // The loop body runs exactly once per call.
        for (int n = 1; i < n; ++i) {
            final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            );
            final View view = inflate(this.getContext(), skeletonLayout, null);
            view.setId(nextId);
            // Row 1 is placed at the top; row 2 gets BELOW 1, row 3 BELOW 2, and so on, because
            // previousId trails nextId by one.
            if (nextId != 1) {
                ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.BELOW, previousId);
            }
            container.addView(view, layoutParams);
            rowHeight = rowHeight;
            previousId = nextId;
            ++nextId;
        }
    }

    public final void startShimmerAnimations() {
        final ArrayList shimmerContainers = flattenViews(this.container);

        for (final Object shimmerContainer : shimmerContainers) {
            final View view = (View) shimmerContainer;
            if (view instanceof ShimmerFrameLayout) {
                final ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) view;
                shimmerFrameLayout.setBaseAlpha(0.5F);
                shimmerFrameLayout.setTilt(0.0F);
                shimmerFrameLayout.setDropoff(0.3F);
                shimmerFrameLayout.setIntensity(0.2F);
                shimmerFrameLayout.setDuration(2000);
                shimmerFrameLayout.startIfEnabled();
            }
        }
    }
}
