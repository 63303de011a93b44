/*
 * Stateless marker whose only instance is INSTANCE, because the constructor is private.
 */
package com.quanerex.android.andes.components.segmentedcontrol;

public final class SegmentedControlStateNone {

    public static final SegmentedControlStateNone INSTANCE = new SegmentedControlStateNone();

    private SegmentedControlStateNone() {}
}
