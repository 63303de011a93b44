/*
 * Exposes a single static int resource ID on a class that can't be instantiated.
 */
package com.quanerex.android.portable_widget.widget;

public final class ArcTransitionResourceIds {

    public static int portable_widget_arc_transition = 2132148229;

    private ArcTransitionResourceIds() {
    }
}
