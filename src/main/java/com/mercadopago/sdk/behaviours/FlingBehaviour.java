package com.mercadopago.sdk.behaviours;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class FlingBehaviour extends AppBarLayout.Behavior {

    // Whether the last pre-scroll moved downwards.
    private boolean scrollingDown;

    public FlingBehaviour() {
        super();
    }

    public FlingBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX,
        float velocityY, boolean consumed) {
        return handleNestedFling(coordinatorLayout, (AppBarLayout) child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy,
        int[] consumed) {
        handleNestedPreScroll(coordinatorLayout, (AppBarLayout) child, target, dx, dy, consumed);
    }

    // Processes a fling event on the application bar, aligning the vertical velocity with the
    // last scroll direction before handing it to the default behaviour.
    public boolean handleNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target,
        float velocityX, float velocityY, boolean consumed) {
        if (((velocityY > 0F && !scrollingDown) || (velocityY < 0F && scrollingDown)) == true) {
            /* If the velocity disagrees with the last registered scroll direction,
             * then invert the velocity */
            velocityY = velocityY * -1;
        }

        /* If the fling goes up, then capture the first RecyclerView visible child.
         * If the position of the child is more than 3, then flag it as consumed. */
        if (velocityY < 0F) {
            target = resolveScrollTarget(target);
            if (target instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) target;
                View firstVisibleView = recyclerView.getChildAt(0);
                int itemPosition = recyclerView.g(firstVisibleView);
                consumed = itemPosition > 3;
            }
        }

        return super.onNestedFling(coordinatorLayout, appBarLayout, target, velocityX, velocityY, consumed);
    }

    // Remembers the direction of the last vertical pre-scroll.
    public void handleNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
        View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        scrollingDown = (dy > 0);
    }

    private View resolveScrollTarget(View view) {
        return view;
    }

}
