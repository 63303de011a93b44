/*
 * Singleton DistributionType for the horizontal case. Its private constructor passes null to the
 * superclass, so INSTANCE is the only instance.
 */
package com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButtonGroup.distribution;

public final class HorizontalDistribution extends DistributionType {
    public static final HorizontalDistribution INSTANCE = new HorizontalDistribution();

    private HorizontalDistribution() {
        super(null);
    }
}
