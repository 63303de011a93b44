/*
 * Mutable holder for the section model that FilterL2View stores and later reads for tracking.
 */
package com.quanerex.android.discounts.payers.home.view.items.filter_l2.view;

import com.quanerex.android.discounts.payers.home.domain.models.items.filter_l2.FilterL2SectionModel;

public class FilterL2State {

    public FilterL2SectionModel sectionModel;
}
