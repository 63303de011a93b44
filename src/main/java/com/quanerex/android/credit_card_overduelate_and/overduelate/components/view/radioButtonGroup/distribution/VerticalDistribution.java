/*
 * Singleton DistributionType for the vertical case. Its private constructor passes null to the
 * superclass, so INSTANCE is the only instance.
 */
package com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButtonGroup.distribution;

public final class VerticalDistribution extends DistributionType {
    public static final VerticalDistribution INSTANCE = new VerticalDistribution();

    private VerticalDistribution() {
        super(null);
    }
}
