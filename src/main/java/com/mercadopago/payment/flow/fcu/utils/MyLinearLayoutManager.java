package com.mercadopago.payment.flow.fcu.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mercadopago.payment.flow.fcu.core.log.MposLogger;

import java.lang.reflect.Field;

/**
 * LinearLayoutManager that measures itself from its children unless both size specs are EXACTLY.
 * When the RecyclerView is RTL, it also switches the view to LTR once the content fills the
 * available space.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    /**
     * Shared by every instance and looked up at most once, in markInsetsDirty.
     */
    public static Field insetsDirtyField;
    /**
     * Process-wide switch. After the first reflection failure it is turned off, and the lookup is
     * never retried.
     */
    public static boolean reflectionEnabled = true;

    /**
     * Holds {width, height}. It seeds the totals and is also the output buffer of every
     * measureChild call, so each measured child overwrites it.
     */
    public final int[] measuredSizes = new int[2];
    /**
     * Main-axis size used to seed measuredSizes while it is still {0, 0}.
     */
    public final int defaultSize = 100;
    public final Rect decorRect = new Rect();

    public int layoutDirection = 0;
    public final RecyclerView recyclerView;

    /**
     * Creates a {@link MyLinearLayoutManager} that doesn't know anything about the {@link RecyclerView} it lays out.
     * @param context context needed by superclass
     */
    public MyLinearLayoutManager(final Context context) {
        super(context);
        // With no RecyclerView, the RTL adjustment at the end of measuring never runs.
        this.recyclerView = null;
    }

    /**
     * Creates a {@link MyLinearLayoutManager} with a given {@link RecyclerView}.
     * @param recyclerView the laid out view, whose layout direction is read and adjusted
     */
    public MyLinearLayoutManager(final RecyclerView recyclerView) {
        super(recyclerView.getContext());
        this.recyclerView = recyclerView;
        // layoutDirection is set only in constructors, so the RTL check after measuring always
        // sees the direction read here.
        this.layoutDirection = ViewCompat.E(recyclerView);
    }

    /**
     * Creates a {@link MyLinearLayoutManager} with a given {@link RecyclerView} and additional
     * arguments needed by the superclass.
     * @param recyclerView the laid out view, whose layout direction is read and adjusted
     * @param orientation needed by superclass
     * @param reverseLayout needed by superclass
     */
    public MyLinearLayoutManager(
        final RecyclerView recyclerView,
        final int orientation,
        final boolean reverseLayout
    ) {
        super(recyclerView.getContext(), orientation, reverseLayout);
        this.recyclerView = recyclerView;
        this.layoutDirection = ViewCompat.E(recyclerView);
    }

    /**
     * Creates a {@link MyLinearLayoutManager} with all its arguments being passed to the superclass.
     * @param context context needed by superclass
     * @param orientation needed by superclass
     * @param reverseLayout needed by superclass
     */
    public MyLinearLayoutManager(
        final Context context,
        final int orientation,
        final boolean reverseLayout
    ) {
        super(context, orientation, reverseLayout);
        this.recyclerView = null;
    }

    /**
     * Resets the cached child sizes when the orientation changes.
     * @param orientation new orientation
     */
    @Override
    public final void A1(int orientation) {
        int[] sizes = measuredSizes;
        // Cleared only when the orientation differs from b0_2, so the stored size of the other
        // axis is not reused as a seed.
        if (sizes != null && b0_2 != orientation) {
            sizes[0] = 0;
            sizes[1] = 0;
        }
        super.A1(orientation);
    }

    /**
     * Measures the layout from its children when the size isn't given exactly in both directions.
     * @param recycler used to get real children views through
     * @param state used to know the real amount of items
     * @param widthSpec needed to know how much space we can measure our layout on
     * @param heightSpec needed to know how much space we can measure our layout on
     */
    @Override
    public final void y0(
        final RecyclerView.Recycler recycler,
        final RecyclerView.State state,
        final int widthSpec,
        final int heightSpec
    ) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        final boolean isWidthBounded = widthMode != View.MeasureSpec.UNSPECIFIED;
        final boolean isHeightBounded = heightMode != View.MeasureSpec.UNSPECIFIED;
        final boolean isWidthExactly = widthMode == View.MeasureSpec.EXACTLY;
        final boolean isHeightExactly = heightMode == View.MeasureSpec.EXACTLY;

        final int unboundedSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Both sizes are fixed by the parent, so measuring children would change nothing.
        if (isWidthExactly && isHeightExactly) {
            super.y0(
                recycler,
                state,
                widthSpec,
                heightSpec
            );
            return;
        }

        final boolean isVertical = b0_2 == VERTICAL;
        int[] sizes = measuredSizes;
        // {0, 0} means nothing has been measured yet. For example, vertical with widthSize 360
        // seeds {360, 100}. A position that is not measured adds whatever size is currently
        // stored.
        if (sizes[0] == 0 && sizes[1] == 0) {
            final int value = defaultSize;
            if (isVertical) {
                sizes[0] = widthSize;
                sizes[1] = value;
            } else {
                sizes[0] = value;
                sizes[1] = heightSize;
            }
        }
        recycler.b();

        int totalWidth = 0;
        int totalHeight = 0;
        final int itemCount = state.b();
        final int childCount = T();

        for (int i = 0; i < childCount; i++) {
            final int[] measuredSize = measuredSizes;
            if (isVertical) {
                if (i < itemCount) {
                    measureChild(
                        recycler,
                        i,
                        widthSize,
                        unboundedSpec,
                        measuredSize
                    );
                } else {
                    MposLogger.logVerbose();
                }
                // In vertical mode heights add up, and the width comes from the first child only.
                totalHeight += measuredSize[1];
                if (i == 0) {
                    totalWidth = measuredSize[0];
                }
                // Stops once a bounded height is filled. For example, with heightSize 500 and
                // 200-high children, it stops after the third child (600).
                if (isHeightBounded && totalHeight >= heightSize) {
                    break;
                }
            } else {
                if (i < itemCount) {
                    measureChild(
                        recycler,
                        i,
                        unboundedSpec,
                        heightSize,
                        measuredSize
                    );
                } else {
                    MposLogger.logVerbose();
                }
                totalWidth += measuredSize[0];
                if (i == 0) {
                    totalHeight = measuredSize[1];
                }
                if (isWidthBounded && totalWidth >= widthSize) {
                    break;
                }
            }
        }
        final MeasuredSize size = new MeasuredSize(totalWidth, totalHeight);
        // EXACTLY takes the spec size; AT_MOST clamps content plus padding to it; UNSPECIFIED
        // takes content plus padding. For example, content 300, padding 16+16 and AT_MOST 320 give
        // 320.
        totalWidth = isWidthExactly
            ? widthSize
            : isWidthBounded
                ? Math.min(getPaddingLeft() + size.width + getPaddingRight(), widthSize)
                : getPaddingLeft() + size.width + getPaddingRight();
        totalHeight = isHeightExactly
                ? heightSize
                : isHeightBounded
                    ? Math.min(getPaddingTop() + size.height + getPaddingBottom(), heightSize)
                    : getPaddingTop() + size.height + getPaddingBottom();

        K_2.setMeasuredDimension(totalWidth, totalHeight);

        // For RTL views: force LTR once the content fills the available space, inherit otherwise
        if (recyclerView != null && layoutDirection == ViewCompat.LAYOUT_DIRECTION_RTL) {
            // Uses the clamped totals, so AT_MOST content that reaches the limit counts as full.
            final boolean isSpaceFull = isVertical
                ? isHeightBounded && totalHeight >= heightSize
                : isWidthBounded && totalWidth >= widthSize;
            ViewCompat.G0(
                recyclerView,
                isSpaceFull
                    ? ViewCompat.LAYOUT_DIRECTION_LTR
                    : ViewCompat.LAYOUT_DIRECTION_INHERIT
            );
        }
    }

    /**
     * Finds a child view by its position, measures it then extracts its size from
     * {@link RecyclerView.LayoutParams} including item decorations and margins. If the view can't be
     * obtained the method logs and leaves the output sizes untouched.
     * @param recycler {@link RecyclerView.Recycler} to get child views through
     * @param position position to get child view on
     * @param outSizes output sizes of child view
     */
    public final void measureChild(
        final RecyclerView.Recycler recycler,
        final int position,
        final int widthSpec,
        final int heightSpec,
        final int[] outSizes
    ) {
        View view;

        try {
            view = recycler.f(position);
        } catch(IndexOutOfBoundsException exception) {
            MposLogger.logWarning();
            return;
        }

        final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

        final int widthPadding = getPaddingLeft() + getPaddingRight();
        final int heightPadding = getPaddingTop() + getPaddingBottom();

        final int widthMargin = layoutParams.leftMargin + layoutParams.rightMargin;
        final int heightMargin = layoutParams.topMargin + layoutParams.bottomMargin;

        // Flagging the insets dirty before reading decorations makes RecyclerView recompute them
        // for this view instead of reusing cached insets.
        markInsetsDirty(layoutParams);
        o(view, decorRect);
        final int widthDecor = X(view) + U(view);
        final int heightDecor = Z(view) + G(view);

        view.measure(
            K(
                widthSpec,
                widthPadding + widthMargin + widthDecor,
                layoutParams.width,
                p()
            ),
            K(
                heightSpec,
                heightPadding + heightMargin + heightDecor,
                layoutParams.height,
                q()
            )
        );

        // Margins are included. For example, a measured width of 300 with margins 8+8 stores 316.
        outSizes[0] = Q(view) + layoutParams.leftMargin + layoutParams.rightMargin;
        outSizes[1] = P(view) + layoutParams.bottomMargin + layoutParams.topMargin;

        // Flagged again after measuring, so the next real layout pass recomputes the insets too.
        markInsetsDirty(layoutParams);
        recycler.j(view);
    }

    /**
     * Sets {@link #reflectionEnabled} to {@code false} if reflection failed for the first time.
     * Marks passed {@link RecyclerView.LayoutParams}' {@code mInsetsDirty} field value to {@code true}.
     * @param params LayoutParams to mark internal 'insets are dirty' field as 'dirty'
     */
    public static void markInsetsDirty(final RecyclerView.LayoutParams params) {
        // Once disabled, params are left untouched.
        if (!reflectionEnabled) return;

        try {
            if (insetsDirtyField == null) {
                // "mInsetsDirty" is a private RecyclerView field. If it is absent,
                // getDeclaredField throws, and reflection is switched off for the process.
                insetsDirtyField = RecyclerView.LayoutParams.class.getDeclaredField("mInsetsDirty");
                insetsDirtyField.setAccessible(true);
            }

            insetsDirtyField.set(params, true);
        } catch (NoSuchFieldException | IllegalAccessException exception) {
            reflectionEnabled = false;
            MposLogger.logVerbose();
        }
    }

    /**
     * Simple wrapper for containing int pair
     */
    public static class MeasuredSize {

        public final int width;
        public final int height;

        public MeasuredSize(final int width, final int height) {
            this.width = width;
            this.height = height;
        }
    }
}
