/*
 * Stateless single-instance marker; the private constructor leaves INSTANCE as its only object.
 */
package com.quanerex.android.andes.components.segmentedcontrol;

public final class SegmentedControlStateDefault {

    public static final SegmentedControlStateDefault INSTANCE = new SegmentedControlStateDefault();

    private SegmentedControlStateDefault() {}
}
