/*
 * Closed base type for the layout objects a group distribution maps to.
 */
package com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButtonGroup.distribution

internal sealed class DistributionType
