/*
 * Places every segment's node and label on the bar in one pass just before a draw, when the bar's
 * size and each view's measured size are known. A node's x comes from the segment's position
 * percentage along the bar and is clamped to the bar's edges. Bar-type segments are also stretched
 * to their length percentage. Each holder must carry a segment and a node, as SegmentRenderer sets
 * them up; the label may be null.
 */
package com.quanerex.android.shippingtrackingbar.view;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.quanerex.android.shippingtrackingbar.ShippingTrackingDimens;
import com.quanerex.android.shippingtrackingbar.model.ShippingTrackingBarDto;
import com.quanerex.android.shippingtrackingbar.model.ShippingTrackingSegmentDto;

import java.util.List;

public class ShippingTrackingPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final ShippingTrackingBar bar;
    public final List<SegmentHolder> segments;

    public ShippingTrackingPreDrawListener(ShippingTrackingBar bar, List<SegmentHolder> segments) {
        this.bar = bar;
        this.segments = segments;
    }

    @Override
    public final boolean onPreDraw() {
        // Removed first so the pass runs only once; otherwise every frame would reposition the
        // views and replace the layout params again.
        bar.getViewTreeObserver().removeOnPreDrawListener(this);

        int offset = ShippingTrackingBar.DEFAULT_OFFSET;

        for (SegmentHolder holder : segments) {
            ShippingTrackingSegmentDto segment = holder.segment;
            View node = holder.node;
            // Percentage to pixels: with bar x 0 and width 400, position 50 gives 200.
            float position = bar.getX() + segment.getPosition() * bar.getWidth() / 100F;
            // Centers the node on that point, so a 12 px node at 200 gets x 194.
            float nodeX = position - holder.node.getWidth() / 2F;
            // Clamping keeps the whole node on the bar. Position 0 gives x -6, which is raised to
            // 0. Position 100 gives 394, which would end at 406, past a right edge of 400, so it
            // becomes 388.
            if (nodeX < bar.getX()) {
                nodeX = bar.getX();
            } else if (nodeX + holder.node.getWidth() > bar.getRight()) {
                nodeX = bar.getRight() - holder.node.getWidth();
            }
            // Runs after clamping, so a bar-type segment at position 0 moves from 0 to minMargin,
            // for example 6.
            if (segment instanceof ShippingTrackingBarDto && segment.getPosition() == 0) {
                nodeX += bar.minMargin;
            }
            node.setX(nodeX);

            // Bar height 60, node height 12 and minMargin 6 give 42. Half the node height (integer
            // division) is then added, so y is 48.
            float nodeY = bar.getHeight() - holder.node.getHeight() - bar.minMargin;
            node.setY(nodeY + holder.node.getHeight() / 2);

            if (segment instanceof ShippingTrackingBarDto) {
                ShippingTrackingBarDto dto = (ShippingTrackingBarDto) segment;
                // Width 400 and length 80 give 320. A bar that ends exactly at 100 loses
                // minMargin, giving 314.
                float width = (float) bar.getWidth() * dto.getLength() / 100F;
                if (dto.getPosition() + dto.getLength() == 100) {
                    width -= bar.minMargin;
                }
                // The cast to int drops any fraction. The new width applies at the next layout,
                // while the x set above was worked out from the node's old width.
                RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams((int) width, holder.node.getLayoutParams().height);
                holder.node.setLayoutParams(layoutParams);
            }

            if (holder.label == null) {
                continue;
            }

            // The label's left edge goes half the label's width left of the node's left edge, not
            // its center. Node x 194 and label width 80 give 154, which is then clamped to the bar
            // the same way as the node.
            holder.label.setX(holder.node.getX() - holder.label.getWidth() / 2);
            if (holder.label.getX() < bar.getX()) {
                holder.label.setX(bar.getX());
            } else if (holder.label.getX() + holder.label.getWidth() > bar.getRight()) {
                holder.label.setX(bar.getRight() - holder.label.getWidth());
            }

            int margin = bar.getContext().getResources()
                .getDimensionPixelSize(ShippingTrackingDimens.ui_components_shippingtrackingbar_label_margin);
            // Puts the label above the node with the margin between them: node y 48, label height
            // 20 and margin 4 give 24.
            holder.label.setY(holder.node.getY() - holder.label.getHeight() - margin);
        }
        // Returning true lets the current draw go ahead.
        return true;
    }
}
