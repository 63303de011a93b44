/*
 * RecyclerView decoration that gives each item one of four background resources by its adapter
 * position: one for a single-item list, and the others for first, last and middle items. It sets
 * the background while offsets are computed and leaves outRect untouched.
 */
package com.mercadopago.commons.widgets;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BackgroundListItemDecoration extends RecyclerView.ItemDecoration {

    private final int oneListItemBackground;
    private final int firstListItemBackground;
    private final int lastListItemBackground;
    private final int defaultListItemBackground;

    public BackgroundListItemDecoration(int oneListItemBackground,
                                        int firstListItemBackground,
                                        int lastListItemBackground,
                                        int defaultListItemBackground) {
        this.oneListItemBackground = oneListItemBackground;
        this.firstListItemBackground = firstListItemBackground;
        this.lastListItemBackground = lastListItemBackground;
        this.defaultListItemBackground = defaultListItemBackground;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).g();

        // The single-item check runs first, so a one-item list gets oneListItemBackground although
        // its only row is both first and last. With four items, positions 0, 1, 2 and 3 get first,
        // default, default and last.
        if(parent.getAdapter().getItemCount() == 1) {
            view.setBackgroundResource(oneListItemBackground);
        } else if (position == 0) {
            view.setBackgroundResource(firstListItemBackground);
        } else if (parent.getAdapter().getItemCount() - 1 == position) {
            view.setBackgroundResource(lastListItemBackground);
        } else {
            view.setBackgroundResource(defaultListItemBackground);
        }

    }
}
