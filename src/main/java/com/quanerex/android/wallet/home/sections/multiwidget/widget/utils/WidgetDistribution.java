/*
 * Names three widget distribution modes, each fixed to a float weight from 1.0 down to 0.0.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.utils;

public enum WidgetDistribution {
    EQUALLY(1.0f),
    PROPORTIONALLY(0.5f),
    FILL(0.0f);

    public static final WidgetDistributionCompanion Companion;
    private final float weight;

    static {
        // Created once at class load, with a null argument.
        Companion = new WidgetDistributionCompanion(null);
    }

    private WidgetDistribution(float f) {
        this.weight = f;
    }

    public final float getWeight() {
        return this.weight;
    }
}
