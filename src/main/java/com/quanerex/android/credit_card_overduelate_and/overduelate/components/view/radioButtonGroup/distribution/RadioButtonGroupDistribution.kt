/*
 * Layout directions for a radio button group, each mapping to an internal DistributionType object.
 */
package com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButtonGroup.distribution

enum class RadioButtonGroupDistribution {
    VERTICAL, HORIZONTAL;

    private fun getAndesRadioButtonGroupAlign() = when (this) {
        VERTICAL -> VerticalDistribution
        HORIZONTAL -> HorizontalDistribution
    }

    /**
     * This is recomputed on each read, and the exhaustive when means every new constant needs its
     * own branch.
     */
    internal val type: DistributionType get() = getAndesRadioButtonGroupAlign()
    companion object
}
