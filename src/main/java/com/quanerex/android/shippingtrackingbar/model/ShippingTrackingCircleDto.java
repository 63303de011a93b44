/*
 * Models a circular node segment with an optional icon name, and draws it through a
 * SegmentRenderer as a ShippingTrackingNode appended to the renderer's container. accept puts the
 * new node in the renderer's shared holder before calling render. Then, when the icon name
 * resolves to a drawable resource, it layers that drawable over the node's background. The icon
 * string is parceled after the superclass fields and read back in the same order.
 */
package com.quanerex.android.shippingtrackingbar.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.shippingtrackingbar.view.SegmentHolder;
import com.quanerex.android.shippingtrackingbar.view.SegmentRenderer;
import com.quanerex.android.shippingtrackingbar.view.ShippingTrackingNode;

import java.io.Serializable;

@Model
@SuppressWarnings("PMD.DataClass")
public class ShippingTrackingCircleDto extends ShippingTrackingSegmentDto implements Parcelable, Serializable {

    public static final Creator<ShippingTrackingCircleDto> CREATOR = new Creator<ShippingTrackingCircleDto>() {
        @Override
        public ShippingTrackingCircleDto createFromParcel(Parcel in) {
            return new ShippingTrackingCircleDto(in);
        }

        @Override
        public ShippingTrackingCircleDto[] newArray(int size) {
            return new ShippingTrackingCircleDto[size];
        }
    };

    static final String NAME = "node_circle";

    private String icon;

    /**
     * Default constructor
     */
    public ShippingTrackingCircleDto() {
        super();
    }

    @Override
    public void accept(final ShippingTrackingVisitor visitor) {
        // Only a SegmentRenderer visitor is supported, and without a container no node is created,
        // so the segment is skipped.
        final SegmentRenderer renderer = (SegmentRenderer) visitor;
        if (renderer.getContainer() != null) {
            final Context context = renderer.getContainerContext();
            final ShippingTrackingNode node = new ShippingTrackingNode(context);
            final SegmentHolder holder = renderer.holder;
            holder.node = node;
            renderer.getContainer().addView(holder.node);
            renderer.render(this);
            final String icon = getIcon();
            // The icon is looked up by resource name among the app package's drawables;
            // getIdentifier returns 0 when no such drawable exists, and the node then keeps its
            // plain background.
            if (!TextUtils.isEmpty(icon)) {
                final int identifier = context.getResources().getIdentifier(icon, "drawable", context.getPackageName());
                if (identifier != 0) {
                    // Draw the icon on top of the node's current background
                    final View view = holder.node;
                    // This runs after render, so the icon is layered over whatever background the
                    // node has by then.
                    final Drawable background = view.getBackground();
                    final Drawable drawable = view.getResources().getDrawable(identifier);
                    // Copying the background's bounds makes the icon cover the same area, and
                    // LayerDrawable paints its array in order, so the icon at index 1 sits above
                    // the background.
                    drawable.setBounds(background.getBounds());
                    view.setBackgroundDrawable(new LayerDrawable(new Drawable[]{background, drawable}));
                }
            }
        }
    }

    public String getIcon() {
        return icon;
    }

    @Override
    public String getName() {
        return NAME;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    @Override
    public String toString() {
        return "ShippingTrackingCircleDto{" +
                "icon='" + icon + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.icon);
    }

    /**
     * Reads the icon after the superclass fields, matching the order writeToParcel uses.
     */
    public ShippingTrackingCircleDto(Parcel in) {
        super(in);
        this.icon = in.readString();
    }
}
