/*
 * Applies one segment's data to the holder and the container. The holder's node is tinted with the
 * segment color. If there is label text, a styled TextView is built, recorded in the holder and
 * added to the container. The caller has to put a node into the holder before calling render,
 * because the segment is stored only when a node is present, and the pre-draw listener later reads
 * both the segment and the node to place the views.
 */
package com.quanerex.android.shippingtrackingbar.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanerex.android.shippingtrackingbar.ShippingTrackingColors;
import com.quanerex.android.shippingtrackingbar.model.ShippingTrackingSegmentDto;
import com.quanerex.android.shippingtrackingbar.model.ShippingTrackingVisitor;
import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.TypefaceHelper;

import java.lang.ref.WeakReference;

public class SegmentRenderer implements ShippingTrackingVisitor {

    public final SegmentHolder holder;

    /**
     * Keeps the renderer from holding the container alive; once the container is collected, get()
     * returns null and render does nothing.
     */
    public final WeakReference<ViewGroup> containerRef;

    public SegmentRenderer(ViewGroup container) {
        holder = new SegmentHolder();
        containerRef = new WeakReference<>(container);
    }

    public final void render(ShippingTrackingSegmentDto segment) {
        if (getContainer() == null) {
            return;
        }
        // Without a node the segment is not recorded either, so the holder is left with no segment
        // data.
        if (holder.node != null) {
            holder.segment = segment;
            if (!TextUtils.isEmpty(segment.getColor())) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot read,
                // such as "#12". The node then keeps its untinted background and rendering goes on
                // to the label.
                try {
                    holder.node.setColorFilter(Color.parseColor(segment.getColor()));
                } catch (IllegalArgumentException ignored) {
                }
            }
        }
        Context context = getContainerContext();

        // Null or empty label text means no TextView is created and holder.label keeps its
        // previous value.
        if (!TextUtils.isEmpty(segment.getLabel())) {
            String label = segment.getLabel();
            TextView labelView = new TextView(context);
            labelView.setTextColor(context.getResources()
                .getColor(ShippingTrackingColors.andes_gray_550));
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            TypefaceHelper.setTypeface(labelView, Font.LIGHT);
            // The label is parsed as HTML, so markup such as <b> shows as styling, not as text.
            labelView.setText(Html.fromHtml(label));
            holder.label = labelView;
            // Added without a position; the pre-draw listener sets its x and y once its measured
            // size is known.
            getContainer().addView(labelView);
        }
    }

    public final ViewGroup getContainer() {
        return containerRef.get();
    }

    /**
     * Returns null once the container has been collected; render checks the container before
     * asking for the context.
     */
    public final Context getContainerContext() {
        if (containerRef.get() != null) {
            return containerRef.get().getContext();
        } else {
            return null;
        }
    }
}
