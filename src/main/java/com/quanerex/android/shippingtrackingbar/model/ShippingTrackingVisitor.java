/*
 * Declares an empty visitor type; segment accept methods cast it to SegmentRenderer.
 */
package com.quanerex.android.shippingtrackingbar.model;

public interface ShippingTrackingVisitor {
}
