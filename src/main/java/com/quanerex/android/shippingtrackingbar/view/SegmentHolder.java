/*
 * Holds what one bar segment needs after rendering: the segment data, the drawable view drawn for
 * it and, if the segment has label text, its TextView.
 */
package com.quanerex.android.shippingtrackingbar.view;

import android.widget.TextView;

import com.quanerex.android.shippingtrackingbar.model.ShippingTrackingSegmentDto;

public class SegmentHolder {

    public ShippingTrackingSegmentDto segment;
    public ShippingTrackingDrawableView node;
    public TextView label;
}
